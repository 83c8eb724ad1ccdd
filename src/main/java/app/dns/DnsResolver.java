package app.dns;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DnsResolver {
   public static final List DNS_ENDPOINTS = C1.o_2.X0(new String[]{"https://1.1.1.1/dns-query?type=A&name=", "https://8.8.8.8/resolve?type=A&name="});
   public static final X1.i_2 IPV4_REGEX = new X1.i_2("^(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})$");
   public final Function1 client;
   public final LinkedHashMap cache;
   public final Function0 clock;
   public final List endpoints;
   public final n2.o_2 jsonParser;

   public DnsResolver(Function1 client) {
      this(client, DNS_ENDPOINTS);
   }

   public DnsResolver(Function1 client, List endpoints) {
      DefaultValueSupplier currentTime = new DefaultValueSupplier(1);
      this.client = client;
      this.clock = currentTime;
      this.endpoints = endpoints;
      this.cache = new LinkedHashMap();
      this.jsonParser = h0.c_2.e(new DnsFunctions(2));
   }

   public final DnsAnswer parseAnswer(String body) {
      n2.k_2 element = this.jsonParser.a(body);
      n2.v_2 root;
      if (element instanceof n2.v_2) {
         root = (n2.v_2)element;
      } else {
         root = null;
      }

      List records = C1.w_2.e;
      long defaultTtl = 60L;
      if (root == null) {
         return new DnsAnswer(records, 60L);
      }

      Object answerField = root.get("Answer");
      n2.e_2 answerArray;
      if (answerField instanceof n2.e_2) {
         answerArray = (n2.e_2)answerField;
      } else {
         answerArray = null;
      }

      ArrayList typeARecords;
      if (answerArray != null) {
         ArrayList objects = new ArrayList();

         for (n2.k_2 item : (List<n2.k_2>)answerArray.e) {
            n2.v_2 object;
            if (item instanceof n2.v_2) {
               object = (n2.v_2)item;
            } else {
               object = null;
            }

            if (object != null) {
               objects.add(object);
            }
         }

         typeARecords = new ArrayList();

         for (Object record : objects) {
            n2.k_2 type = (n2.k_2)((n2.v_2)record).get("type");
            if (type != null) {
               Integer typeValue = n2.l_2.b(n2.l_2.c(type));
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
         n2.k_2 data = (n2.k_2)((n2.v_2)iterator.next()).get("data");
         n2.z_2 primitive;
         String value;
         if (data != null && !((primitive = n2.l_2.c(data)) instanceof n2.s_2)) {
            value = primitive.b();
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
         X1.i_2 regex = IPV4_REGEX;
         if (regex.e.matcher(text).matches()) {
            addresses.add(candidate);
         }
      }

      ArrayList ttls = new ArrayList();
      Iterator ttlIterator = records.iterator();

      while(ttlIterator.hasNext()) {
         n2.k_2 ttlElement = (n2.k_2)((n2.v_2)ttlIterator.next()).get("TTL");
         Integer ttlValue;
         Long ttl;
         if (ttlElement != null && (ttlValue = n2.l_2.b(n2.l_2.c(ttlElement))) != null) {
            ttl = (long)ttlValue.intValue();
         } else {
            ttl = null;
         }

         if (ttl != null) {
            ttls.add(ttl);
         }
      }

      Long selectedTtl = (Long)C1.n_2.p1(ttls);
      long ttlSeconds = selectedTtl != null ? selectedTtl.longValue() : defaultTtl;
      return new DnsAnswer(addresses, y2.l_2.L(ttlSeconds, 60L, 3600L));
   }

   public final List resolve(String host) {
      LinkedHashMap cache = this.cache;
      DnsCacheEntry cached = (DnsCacheEntry)cache.get(host);
      Function0 clock = this.clock;
      if (cached != null) {
         long now = ((Number)clock.invoke()).longValue();
         if (cached.expiresAt > now) {
            return (List)cached.addresses;
         }
      }

      for (String endpoint : (List<String>)this.endpoints) {
         Object result;
         try {
            result = this.parseAnswer((String)this.client.invoke(endpoint + host));
         } catch (Throwable e) {
            result = B1.a_2.b(e);
         }

         if (result instanceof B1.l_2) {
            result = null;
         }

         DnsAnswer answer = (DnsAnswer)result;
         if (answer == null) {
            continue;
         }

         Object addresses = answer.addresses;
         if (!((List)addresses).isEmpty()) {
            long now = ((Number)clock.invoke()).longValue();
            long expiresAt = answer.ttlSeconds * 1000L + now;
            cache.put(host, new DnsCacheEntry((List)addresses, expiresAt));
            return (List)addresses;
         }
      }

      return C1.w_2.e;
   }
}
