/*
 * Exercises DnsResolver against a fake fetch function that records each URL, fails every request
 * to the first endpoint and returns a fixed JSON body from the rest. One test traces record
 * filtering, TTL clamping and the cache. The other checks that unusable answers give an empty list
 * and leave the cache untouched.
 */
package app.dns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import org.junit.Test;

/** DoH answers through a client the test hands in; no resolver address is called. */
public class DnsResolverTest {
   /**
    * Every URL the resolver fetched, in order; its size counts requests across resolve calls.
    */
   final List<String> asked = new ArrayList<>();

   DnsResolver resolver(String answer) {
      return new DnsResolver((Function1) url -> {
         asked.add((String) url);
         // Making the first endpoint fail forces each lookup to fall over to the next one, so a
         // fresh lookup costs two requests.
         if (((String) url).startsWith((String) DnsResolver.DNS_ENDPOINTS.get(0))) {
            throw new IllegalStateException("resolver answered 503");
         }
         return answer;
      });
   }

   @Test
   public void keepsARecordsClampsTtlAndCaches() {
      DnsResolver resolver = resolver("{\"Status\":0,\"Answer\":["
            + "{\"name\":\"shop.\",\"type\":5,\"TTL\":30,\"data\":\"cdn.example.org.\"},"
            + "{\"name\":\"cdn.\",\"type\":1,\"TTL\":30,\"data\":\"203.0.113.7\"},"
            + "{\"name\":\"cdn.\",\"type\":1,\"TTL\":40,\"data\":\"2001:db8::1\"},"
            + "{\"name\":\"cdn.\",\"type\":1,\"TTL\":50,\"data\":\"198.51.100.9\"}]}");
      long before = System.currentTimeMillis();
      // Only type 1 records whose data is an IPv4 address survive: the CNAME and the IPv6 text
      // filed under type 1 are dropped, and the order is kept.
      assertEquals(List.of("203.0.113.7", "198.51.100.9"), resolver.resolve("shop.example.org"));
      assertEquals(2, asked.size());
      // The second request went to the fallback endpoint with the queried name, not the CNAME
      // target.
      assertTrue(asked.get(1).endsWith("name=shop.example.org"));
      long expiresAt = ((DnsCacheEntry) resolver.cache.get("shop.example.org")).expiresAt;
      // All TTLs here are 30 to 50 seconds, yet the entry lives 60 s, so short TTLs are raised to
      // a 60 s floor.
      assertTrue(expiresAt >= before + 60_000L && expiresAt <= System.currentTimeMillis() + 60_000L);

      // A fresh cache entry answers without any request.
      resolver.resolve("shop.example.org");
      assertEquals(2, asked.size());
      // An entry expiring before the test began counts as stale: the next resolve refetches with
      // two more requests and returns the new addresses, not 192.0.2.1.
      resolver.cache.put("shop.example.org", new DnsCacheEntry(List.of("192.0.2.1"), before - 1));
      assertEquals(List.of("203.0.113.7", "198.51.100.9"), resolver.resolve("shop.example.org"));
      assertEquals(4, asked.size());

      // A TTL of 99999 s is capped at 3600.
      assertEquals(3600L, resolver.parseAnswer("{\"Answer\":[{\"type\":1,\"TTL\":99999,\"data\":\"192.0.2.1\"}]}").ttlSeconds);
   }

   @Test
   public void givesNothingWhenNoAnswerIsUsable() {
      // Status 3 and a body that is not JSON both give an empty list rather than an exception.
      assertEquals(List.of(), resolver("{\"Status\":3}").resolve("nowhere.example.org"));
      assertEquals(List.of(), resolver("not json").resolve("nowhere.example.org"));
      DnsResolver aliasOnly = resolver("{\"Status\":0,\"Answer\":[{\"type\":5,\"TTL\":300,\"data\":\"cdn.example.org.\"}]}");
      assertEquals(List.of(), aliasOnly.resolve("alias.example.org"));
      // An answer holding only an alias is not cached.
      assertTrue(aliasOnly.cache.isEmpty());
   }
}
