/*
 * One cached lookup that DnsResolver keeps per host name: the address list and the clock time in
 * milliseconds after which it is stale. resolve serves it only while expiresAt is strictly greater
 * than the current clock value. A stale entry stays in the map until a later successful lookup for
 * the same host overwrites it.
 */
package app.dns;

import java.util.List;

public final class DnsCacheEntry {
   public final Object addresses;
   public final long expiresAt;

   public DnsCacheEntry(List addresses, long expiresAt) {
      this.addresses = addresses;
      this.expiresAt = expiresAt;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DnsCacheEntry)) {
         return false;
      } else {
         DnsCacheEntry entry = (DnsCacheEntry)other;
         if (!this.addresses.equals(entry.addresses)) {
            return false;
         } else {
            return this.expiresAt == entry.expiresAt;
         }
      }
   }

   @Override
   public final int hashCode() {
      int addressesHash = this.addresses.hashCode();
      return Long.hashCode(this.expiresAt) + addressesHash * 31;
   }

   @Override
   public final String toString() {
      return "Cached(addresses=" + this.addresses + ", expiresAt=" + this.expiresAt + ")";
   }
}
