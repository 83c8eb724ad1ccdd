/*
 * Holds a country together with a list of servers, and compares two groups by both. Two groups are
 * equal only when their countries are equal and their server lists hold equal elements in the same
 * order.
 */
package app.dns;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CountryGroup {
   public final Country country;
   public final List servers;

   public CountryGroup(Country country, List servers) {
      this.country = country;
      this.servers = servers;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CountryGroup)) {
         return false;
      } else {
         CountryGroup group = (CountryGroup)other;
         if (!Intrinsics.areEqual(this.country, group.country)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.servers, group.servers);
         }
      }
   }

   @Override
   public final int hashCode() {
      Country country = this.country;
      // The country may be null: hashCode counts a null country as 0, and equals compares it with
      // Intrinsics.areEqual, which accepts nulls. servers must not be null, because its hashCode
      // is called directly.
      int countryHash = 0;
      if (country != null) {
         countryHash = country.hashCode();
      }

      return countryHash * 31 + this.servers.hashCode();
   }

   @Override
   public final String toString() {
      return "CountryGroup(country=" + this.country + ", servers=" + this.servers + ")";
   }
}
