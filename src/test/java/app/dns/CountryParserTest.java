/*
 * Checks how a server entry's country is chosen. A known region code comes first, otherwise the
 * last country token in the profile's label is used. When neither gives one, the result is null.
 */
package app.dns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CountryParserTest {
   /**
    * Builds an entry from a parsed link with only the region varying; the other constructor
    * arguments stay fixed for every case.
    */
   static ServerEntry entry(String link, String region) {
      return new ServerEntry(ProfileParser.parse(link), RouteState.UNKNOWN, null, region, false, 0);
   }

   @Test
   public void takesTheRegionThenTheLabelsLastCountryPart() {
      Country byRegion = CountryParser.countryOf(entry("trojan://pw@a.example.org:443#Fast FR", "de-fra"));
      assertEquals("DE", byRegion.code);
      assertEquals("Germany", byRegion.name);
      assertEquals("\uD83C\uDDE9\uD83C\uDDEA", byRegion.flag);

      assertEquals("FR", CountryParser.countryOf(entry("trojan://pw@a.example.org:443#NL Paris FR", null)).code);
      // Region "zz" is no country, so the label decides, and "NL_1" still yields NL.
      assertEquals("NL", CountryParser.countryOf(entry("trojan://pw@a.example.org:443#NL_1 Amsterdam", "zz")).code);
      assertNull(CountryParser.countryOf(entry("trojan://pw@a.example.org:443#Fastest", null)));
      assertNull(CountryParser.parseCountry("XQ"));
   }
}
