package app.shop.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pro.mirenor.app.MireNorApp;
import standin.dns.DohServer;
import standin.shop.ShopServer;

/** The app's shop transport retries a host unknown to the system resolver with the addresses of its DoH setting. */
@RunWith(RobolectricTestRunner.class)
public class FailoverTransportTest {
   @Test
   public void retriesAnUnknownHostOverDoh() throws Exception {
      ShopServer shop = new ShopServer().start();
      DohServer doh = new DohServer(8453).start();
      // Only shop.invalid gets a record; other.invalid stays unknown.
      doh.addHost("shop.invalid", "127.0.0.1");
      // This is the transport the app's API itself uses, so the test covers its failover as the
      // app builds it.
      HttpTransport transport = ((MireNorApp) RuntimeEnvironment.getApplication()).api().transport;
      try {
         HttpReply reply = transport.execute("GET", "http://shop.invalid:" + shop.port() + "/api/v1/shop/plans", Map.of(), null);
         assertEquals(200, reply.status);
         assertEquals("[]", reply.body);

         // No DoH answer either, and no tunnel to try: the tunnel's refusal, caused by the DoH miss.
         IOException failure = assertThrows(IOException.class,
               () -> transport.execute("GET", "http://other.invalid:" + shop.port() + "/api/v1/shop/plans", Map.of(), null));
         assertTrue(failure.getCause() instanceof UnknownHostException);
         assertEquals("no DoH answer for other.invalid", failure.getCause().getMessage());

         // Within the tunnel's cooldown both fail the other way round: the DoH miss, keeping the tunnel's refusal.
         ((FailoverHttpClient) transport).failoverUntil = Long.MAX_VALUE;
         failure = assertThrows(IOException.class,
               () -> transport.execute("GET", "http://other.invalid:" + shop.port() + "/api/v1/shop/plans", Map.of(), null));
         assertEquals("no DoH answer for other.invalid", failure.getMessage());
         assertEquals("no tunnel to send this through", failure.getSuppressed()[0].getMessage());
      } finally {
         // Both servers stop even when an assertion fails, so their ports are free for later
         // tests.
         shop.stop();
         doh.stop();
      }
   }
}
