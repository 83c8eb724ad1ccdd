/*
 * Result of parsing one DNS-over-HTTPS JSON response: the IPv4 address strings found and a
 * lifetime in seconds, which parseAnswer clamps to 60 through 3600. resolve turns ttlSeconds into
 * an absolute expiry when it caches the answer. Equality and hashing cover both fields, comparing
 * addresses by list contents.
 */
package app.dns;

import java.util.List;

public final class DnsAnswer {
   public final Object addresses;
   public final long ttlSeconds;

   public DnsAnswer(List addresses, long ttlSeconds) {
      this.addresses = addresses;
      this.ttlSeconds = ttlSeconds;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DnsAnswer)) {
         return false;
      } else {
         DnsAnswer answer = (DnsAnswer)other;
         if (!this.addresses.equals(answer.addresses)) {
            return false;
         } else {
            return this.ttlSeconds == answer.ttlSeconds;
         }
      }
   }

   @Override
   public final int hashCode() {
      int addressesHash = this.addresses.hashCode();
      return Long.hashCode(this.ttlSeconds) + addressesHash * 31;
   }

   @Override
   public final String toString() {
      return "Answer(addresses=" + this.addresses + ", ttlSeconds=" + this.ttlSeconds + ")";
   }
}
