/*
 * Holds the five string settings of a Reality connection as an immutable value, with
 * field-by-field equality, a hash built from all five fields and a readable text form.
 */
package app.dns;

import w.J_2;

public final /* data */ class RealityParams {
   public final String fingerprint;
   public final String flow;
   public final String publicKey;
   public final String serverName;
   public final String shortId;

   public RealityParams(String publicKey, String shortId, String serverName, String fingerprint, String flow) {
      super();
      this.publicKey = publicKey;
      this.shortId = shortId;
      this.serverName = serverName;
      this.fingerprint = fingerprint;
      this.flow = flow;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RealityParams)) {
         return false;
      } else {
         RealityParams that = (RealityParams)other;
         // Fields are compared in the order publicKey, shortId, serverName, fingerprint, flow, and
         // the first mismatch returns false; areEqual lets a null match only another null.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.publicKey, that.publicKey)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.shortId, that.shortId)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.serverName, that.serverName)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fingerprint, that.fingerprint)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.flow, that.flow);
         }
      }
   }

   public int hashCode() {
      // hashCode calls hashCode directly on publicKey and flow, so those two must be non-null here
      // even though equals accepts nulls in every field.
      int result = J_2.a(J_2.a(J_2.a(this.publicKey.hashCode() * 31, 31, this.shortId), 31, this.serverName), 31, this.fingerprint);
      return this.flow.hashCode() + result;
   }

   public String toString() {
      // The text starts with Reality rather than the class name.
      return "Reality(publicKey=" + this.publicKey + ", shortId=" + this.shortId + ", serverName=" + this.serverName + ", fingerprint=" + this.fingerprint + ", flow=" + this.flow + ")";
   }
}
