package app.dns;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.net.ServerSocket;
import kotlin.Unit;
import org.junit.Test;

public class TcpLatencyProbeTest {
   @Test
   public void timesAnOpenPortAndGivesNullForAClosedOne() throws Exception {
      int closedPort;
      try (ServerSocket server = new ServerSocket(0)) {
         Long ms = (Long) new TcpLatencyProbe("127.0.0.1", server.getLocalPort(), 2000, null).n(Unit.INSTANCE);
         assertNotNull(ms);
         closedPort = server.getLocalPort();
      }
      assertNull(new TcpLatencyProbe("127.0.0.1", closedPort, 2000, null).n(Unit.INSTANCE));
   }
}
