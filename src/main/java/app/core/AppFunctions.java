/*
 * Stateless helpers that can't be instantiated. formatBytes divides a byte count by 1024 until it
 * fits a unit. resolveHost strips IPv6 brackets, returns IP literals without a lookup and asks the
 * system resolver for any other name.
 */
package app.core;

import java.net.InetAddress;
import java.util.Locale;

/** The app's byte formatter and host lookup. */
public final class AppFunctions {
   private AppFunctions() {
   }

   /** Byte counts for people: 500 gives "500 B", 1536 gives "1.5 KB", 15360 gives "15 KB"; past TB it stays in TB. */
   public static String formatBytes(long bytes) {
      if (bytes < 1024L) {
         return bytes + " B";
      }
      String[] units = {"KB", "MB", "GB", "TB"};
      double v = bytes / 1024.0;
      int i = 0;
      // The loop keeps dividing while the value is 1024 or more and a larger unit remains. For
      // example, 5,000,000 bytes gives 4882.8, then 4.77 with i at 1, which prints "4.8 MB".
      while (v >= 1024.0 && i < units.length - 1) {
         v /= 1024.0;
         i++;
      }
      return String.format(Locale.US, v < 10.0 ? "%.1f %s" : "%.0f %s", v, units[i]);
   }

   /**
    * The address to dial for host when no DoH resolver is given: an IP literal comes back as it is,
    * a name through the system resolver; UnknownHostException passes through undeclared.
    */
   public static String resolveHost(String host, Object doh) {
      String h = host.startsWith("[") && host.endsWith("]") ? host.substring(1, host.length() - 1) : host;
      // Only the shape is tested, so any four dot-separated groups of one to three digits count as
      // IPv4, and any colon at all is taken as IPv6.
      if (h.matches("\\d{1,3}(\\.\\d{1,3}){3}") || h.indexOf(':') >= 0) {
         return h;
      }
      try {
         return InetAddress.getByName(h).getHostAddress();
      } catch (java.net.UnknownHostException e) {
         throw sneakyThrow(e);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generic erasure makes this cast unchecked, so a checked exception reaches callers that
      // never declare it. The return type lets callers write throw sneakyThrow(e), which the
      // compiler accepts as ending the branch.
      throw (T) thrown;
   }
}
