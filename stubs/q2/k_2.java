// Stand-in for okhttp3.Dns under its shrunk name (see README).
package q2;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public interface k_2 extends okhttp3.Dns {
   /** Dns.lookup under its shrunk name. */
   List<InetAddress> i(String hostname) throws UnknownHostException;

   @Override
   default List<InetAddress> lookup(String hostname) throws UnknownHostException {
      return i(hostname);
   }
}
