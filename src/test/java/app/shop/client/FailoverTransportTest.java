package app.shop.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.dns.DnsResolver;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import standin.shop.ShopServer;

/** J14: a host unknown to the system resolver is retried with DoH-resolved addresses. */
public class FailoverTransportTest {
   @Test
   public void retriesAnUnknownHostOverDoh() throws Exception {
      ShopServer server = new ShopServer().start();
      List<String> asked = new ArrayList<>();
      DnsResolver resolver = new DnsResolver((Function1) url -> {
         asked.add((String) url);
         return "{\"Answer\":[{\"type\":1,\"TTL\":300,\"data\":\"127.0.0.1\"}]}";
      });
      try {
         HttpTransport transport = new FallbackHttpClient(new PrimaryHttpClient(), new ApiHttpClient(resolver));
         HttpReply reply = transport.execute("GET", "http://shop.invalid:" + server.port() + "/api/v1/shop/plans", Map.of(), null);
         assertEquals(200, reply.status);
         assertEquals("[]", reply.body);
         assertEquals(1, asked.size());
         assertTrue(asked.get(0).endsWith("name=shop.invalid"));
      } finally {
         server.stop();
      }
   }
}
