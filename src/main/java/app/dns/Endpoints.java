/*
 * Builds latency probe targets from a profile: defaults is an empty list, and forProfile returns a
 * single unresolved socket address.
 */
package app.dns;

import java.net.InetSocketAddress;
import java.util.List;

/** The targets a latency probe tries for a profile, in order. */
public final class Endpoints {
   /** No fixed targets: every probe goes to the profile's own address. */
   public static final List defaults = kotlin.collections.CollectionsKt.emptyList();

   /** The dial address (a resolved host or the host itself) with the profile's port. */
   public static List forProfile(ServerProfile profile, String address) {
      // Everything before the last colon is the host, so "host:8443" gives "host" and "a:b::1:443"
      // gives "a:b::1". The port in address is replaced by the profile's port. address must
      // contain a colon, or substring gets an end index of -1 and throws.
      String host = address.substring(0, address.lastIndexOf(':'));
      // createUnresolved makes no DNS lookup.
      return kotlin.collections.CollectionsKt.listOf(new Object[]{InetSocketAddress.createUnresolved(host, profile.getPort())});
   }
}
