/*
 * Immutable value holder for one country as built by CountryParser.parseCountry: an upper-case
 * two-letter code, an English display name and a two-character flag emoji. Equality, hashing and
 * the text form all cover the same three fields, so two parses of the same code compare equal and
 * can share a set or map slot.
 */
package app.dns;

import kotlin.jvm.internal.Intrinsics;
import w.J_2;

public final class Country {
   public final String code;
   public final String flag;
   public final String name;

   public Country(String code, String name, String flag) {
      this.code = code;
      this.name = name;
      this.flag = flag;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Country)) {
         return false;
      } else {
         Country country = (Country)other;
         if (!Intrinsics.areEqual(this.code, country.code)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, country.name)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.flag, country.flag);
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.flag.hashCode() + J_2.a(this.code.hashCode() * 31, 31, this.name);
   }

   @Override
   public final String toString() {
      return "Country(code=" + this.code + ", name=" + this.name + ", flag=" + this.flag + ")";
   }
}
