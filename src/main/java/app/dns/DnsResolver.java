/*
 * Resolves a host name to IPv4 address strings over DNS-over-HTTPS JSON endpoints, with an
 * in-memory cache per host. resolve checks the cache, then asks each endpoint in list order
 * through the client function and parses each body with parseAnswer. The first non-empty address
 * list is cached and returned. The client receives the endpoint prefix with the host appended and
 * must return the response body; any exception from it or from parsing just moves on to the next
 * endpoint.
 */
package app.dns;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DnsResolver {
   /**
    * Each entry is a URL prefix ending in "name=", and resolve appends the host text directly
    * after it.
    */
   public static final List DNS_ENDPOINTS = kotlin.collections.CollectionsKt.listOf(new String[]{"https://1.1.1.1/dns-query?type=A&name=", "https://8.8.8.8/resolve?type=A&name="});
   /**
    * Matches the whole string as four dot-separated runs of one to three digits, so data strings
    * that are not in dotted-quad shape are dropped.
    */
   public static final kotlin.text.Regex IPV4_REGEX = new kotlin.text.Regex("^(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})$");
   public final Function1 client;
   public final LinkedHashMap cache;
   public final Function0 clock;
   public final List endpoints;
   public final kotlinx.serialization.json.Json jsonParser;

   public DnsResolver(Function1 client) {
      this(client, DNS_ENDPOINTS);
   }

   public DnsResolver(Function1 client, List endpoints) {
      // The clock is a DefaultValueSupplier of kind 1, so expiry times are
      // System.currentTimeMillis values.
      DefaultValueSupplier currentTime = new DefaultValueSupplier(1);
      this.client = client;
      this.clock = currentTime;
      this.endpoints = endpoints;
      this.cache = new LinkedHashMap();
      this.jsonParser = kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, (Function1) new DnsFunctions(2));
   }

   public final DnsAnswer parseAnswer(String body) {
      // parseToJsonElement throws on malformed text, and resolve catches that for each endpoint.
      kotlinx.serialization.json.JsonElement element = this.jsonParser.parseToJsonElement(body);
      kotlinx.serialization.json.JsonObject root;
      if (element instanceof kotlinx.serialization.json.JsonObject) {
         root = (kotlinx.serialization.json.JsonObject)element;
      } else {
         root = null;
      }

      // records starts empty and is replaced only when an Answer array exists. A missing or
      // non-array Answer therefore yields no addresses and the 60 second default.
      List records = kotlin.collections.CollectionsKt.emptyList();
      long defaultTtl = 60L;
      if (root == null) {
         return new DnsAnswer(records, 60L);
      }

      Object answerField = root.get("Answer");
      kotlinx.serialization.json.JsonArray answerArray;
      if (answerField instanceof kotlinx.serialization.json.JsonArray) {
         answerArray = (kotlinx.serialization.json.JsonArray)answerField;
      } else {
         answerArray = null;
      }

      ArrayList typeARecords;
      if (answerArray != null) {
         ArrayList objects = new ArrayList();

         for (kotlinx.serialization.json.JsonElement item : (List<kotlinx.serialization.json.JsonElement>)answerArray) {
            kotlinx.serialization.json.JsonObject object;
            if (item instanceof kotlinx.serialization.json.JsonObject) {
               object = (kotlinx.serialization.json.JsonObject)item;
            } else {
               object = null;
            }

            if (object != null) {
               objects.add(object);
            }
         }

         typeARecords = new ArrayList();

         // Keeps answer objects whose type reads as the integer 1, the A record type. Records with
         // no type, or a type that is not an integer, are dropped.
         for (Object record : objects) {
            kotlinx.serialization.json.JsonElement type = ((kotlinx.serialization.json.JsonObject)record).get("type");
            if (type != null) {
               Integer typeValue = kotlinx.serialization.json.JsonElementKt.getIntOrNull(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(type));
               if (typeValue == null || typeValue.intValue() != 1) {
                  continue;
               }

               typeARecords.add(record);
            }
         }
      } else {
         typeARecords = null;
      }

      if (typeARecords != null) {
         records = typeARecords;
      }

      ArrayList values = new ArrayList();
      Iterator iterator = records.iterator();

      while(iterator.hasNext()) {
         kotlinx.serialization.json.JsonElement data = ((kotlinx.serialization.json.JsonObject)iterator.next()).get("data");
         kotlinx.serialization.json.JsonPrimitive primitive;
         String value;
         // A data field that is JSON null is skipped. getJsonPrimitive throws if data is an object
         // or array, and that exception reaches resolve's catch.
         if (data != null && !((primitive = kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(data)) instanceof kotlinx.serialization.json.JsonNull)) {
            value = primitive.getContent();
         } else {
            value = null;
         }

         if (value != null) {
            values.add(value);
         }
      }

      ArrayList addresses = new ArrayList();

      for (Object candidate : values) {
         String text = (String)candidate;
         kotlin.text.Regex regex = IPV4_REGEX;
         if (regex.toPattern().matcher(text).matches()) {
            addresses.add(candidate);
         }
      }

      ArrayList ttls = new ArrayList();
      Iterator ttlIterator = records.iterator();

      while(ttlIterator.hasNext()) {
         kotlinx.serialization.json.JsonElement ttlElement = ((kotlinx.serialization.json.JsonObject)ttlIterator.next()).get("TTL");
         Integer ttlValue;
         Long ttl;
         if (ttlElement != null && (ttlValue = kotlinx.serialization.json.JsonElementKt.getIntOrNull(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(ttlElement))) != null) {
            ttl = (long)ttlValue.intValue();
         } else {
            ttl = null;
         }

         if (ttl != null) {
            ttls.add(ttl);
         }
      }

      // The smallest TTL among the kept records wins, even records whose data was not an address,
      // with 60 when none has a TTL. The result is then clamped to 60..3600. Example: TTLs 30 and
      // 300 give 30, which is raised to 60; a single TTL of 86400 becomes 3600.
      Long selectedTtl = kotlin.collections.CollectionsKt.minOrNull((Iterable<Long>) ttls);
      long ttlSeconds = selectedTtl != null ? selectedTtl.longValue() : defaultTtl;
      return new DnsAnswer(addresses, kotlin.ranges.RangesKt.coerceIn(ttlSeconds, 60L, 3600L));
   }

   public final List resolve(String host) {
      LinkedHashMap cache = this.cache;
      DnsCacheEntry cached = (DnsCacheEntry)cache.get(host);
      Function0 clock = this.clock;
      if (cached != null) {
         long now = ((Number)clock.invoke()).longValue();
         // The comparison is strict, so an entry expiring exactly now counts as stale and a fresh
         // lookup runs.
         if (cached.expiresAt > now) {
            return (List)cached.addresses;
         }
      }

      for (String endpoint : (List<String>)this.endpoints) {
         Object result;
         try {
            result = this.parseAnswer((String)this.client.invoke(endpoint + host));
         } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
         }

         // A failed call becomes null, and the loop tries the next endpoint.
         if (result instanceof kotlin.Result.Failure) {
            result = null;
         }

         DnsAnswer answer = (DnsAnswer)result;
         if (answer == null) {
            continue;
         }

         Object addresses = answer.addresses;
         // An empty answer is not cached and does not stop the loop, so a name with no A records
         // queries every endpoint on each call.
         if (!((List)addresses).isEmpty()) {
            long now = ((Number)clock.invoke()).longValue();
            // Example: ttlSeconds 300 at clock 1000000 gives expiresAt 1300000.
            long expiresAt = answer.ttlSeconds * 1000L + now;
            cache.put(host, new DnsCacheEntry((List)addresses, expiresAt));
            return (List)addresses;
         }
      }

      // Nothing is cached when every endpoint fails or answers empty. A stale entry is left in
      // place and is not returned.
      return kotlin.collections.CollectionsKt.emptyList();
   }
}
