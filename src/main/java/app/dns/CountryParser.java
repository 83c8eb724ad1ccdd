/*
 * Derives a Country from a server entry by looking for a two-letter ISO region code. countryOf
 * only decides where to look: first the entry's region field, then the words of its profile label.
 * parseCountry does the checking and builds the code, English name and flag emoji. Valid codes
 * come from the lazily built COUNTRIES set, filled from the JDK's ISO country list the first time
 * a code passes the letter and separator checks.
 */
package app.dns;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

import kotlin.Lazy;

public abstract class CountryParser {
   public static final Lazy COUNTRIES = kotlin.LazyKt.lazy(new DefaultValueSupplier(0));

   public static final Country countryOf(ServerEntry server) {
      Country country = parseCountry(server.region);
      if (country == null) {
         // Splitting on single spaces turns repeated spaces into empty parts, which parseCountry
         // rejects as shorter than two characters. Example: for the label "Fast Server DE-2",
         // "DE-2" is tried first and gives Germany, so the other words are never looked at.
         List parts = kotlin.text.StringsKt.split(server.profile.getLabel(), new char[]{' '}, false, 0);
         Iterator iterator = new C1.E_2(parts).iterator();

         // Walks the label parts from last to first.
         do {
            ListIterator reversed = ((C1.D_2)iterator).f;
            if (!reversed.hasPrevious()) {
               return null;
            }

            country = parseCountry(kotlin.text.StringsKt.trim((String)reversed.previous()).toString());
         } while(country == null);
      }

      return country;
   }

   public static final Country parseCountry(String value) {
      String trimmed;
      if (value != null) {
         trimmed = kotlin.text.StringsKt.trim(value).toString();
      } else {
         trimmed = null;
      }

      if (trimmed == null) {
         trimmed = "";
      }

      // Only the first two characters form the code, and a third character, if present, must be
      // '-' or '_'. So "de_1" gives DE, while "Germany" is rejected at the separator check because
      // its third character is 'r'.
      if (trimmed.length() < 2) {
         return null;
      }

      String prefix = kotlin.text.StringsKt.take(trimmed, 2);
      Locale locale = Locale.US;
      String code = prefix.toUpperCase(locale);

      for (int i = 0; i < code.length(); i++) {
         char ch = code.charAt(i);
         // 'A' up to but not including '[' is exactly the ASCII capitals A to Z, so digits and
         // accented letters fail here.
         if ('A' > ch || ch >= '[') {
            return null;
         }
      }

      if (trimmed.length() > 2 && trimmed.charAt(2) != '-' && trimmed.charAt(2) != '_') {
         return null;
      }

      if (!((Set)COUNTRIES.getValue()).contains(code)) {
         return null;
      }

      String displayCountry = (new Locale.Builder()).setRegion(code).build().getDisplayCountry(Locale.ENGLISH);
      Locale upperLocale = Locale.US;
      String upper = code.toUpperCase(upperLocale);

      // Maps each letter to its regional indicator symbol to build the flag emoji.
      String flag = null;
      if (upper.length() == 2) {
         boolean letters = true;
         for (int i = 0; i < upper.length(); i++) {
            char ch = upper.charAt(i);
            if ('A' > ch || ch >= '[') {
               letters = false;
               break;
            }
         }

         if (letters) {
            char[] first = Character.toChars(upper.charAt(0) + 127397);
            String firstText = new String(first);
            char[] second = Character.toChars(upper.charAt(1) + 127397);
            flag = firstText.concat(new String(second));
         }
      }

      if (flag == null) {
         return null;
      }

      // An empty English display name falls back to the bare code.
      String name = displayCountry.length() == 0 ? code : displayCountry;
      return new Country(code, name, flag);
   }
}
