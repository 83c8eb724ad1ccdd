/*
 * Holds the result of one probe for a server key: a latency in milliseconds, or null. Equality
 * compares only the key and the latency. hashCode and toString also mix in a constant true, shown
 * as attempted=true, which is not stored in any field.
 */
package app.dns;

import kotlin.jvm.internal.Intrinsics;

public final class ProbeRecord {
   public final String key;
   public final Long latencyMs;

   public ProbeRecord(String key, Long latencyMs) {
      this.key = key;
      this.latencyMs = latencyMs;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProbeRecord)) {
         return false;
      } else {
         ProbeRecord record = (ProbeRecord)other;
         if (!Intrinsics.areEqual(this.key, record.key)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.latencyMs, record.latencyMs);
         }
      }
   }

   @Override
   public final int hashCode() {
      int keyHash = this.key.hashCode();
      Long latency = this.latencyMs;
      // A null latency hashes as 0.
      int latencyHash = 0;
      if (latency != null) {
         latencyHash = latency.hashCode();
      }

      int result = (keyHash * 31 + latencyHash) * 31;
      return Boolean.hashCode(true) + result;
   }

   @Override
   public final String toString() {
      return "Probe(key=" + this.key + ", latencyMs=" + this.latencyMs + ", attempted=true)";
   }
}
