// Helpers that R8 gathered into one class under its shrunk name: the app's byte formatter and host lookup, and
// kotlin.ranges.coerceIn, kotlin.io.readText and kotlin.sequences.mapNotNull, handed on to kotlin-stdlib.
package y2;

import java.io.Reader;
import java.net.InetAddress;
import java.util.Locale;

public final class l_2 {
   private l_2() {
   }

   /** Long.coerceIn(min, max). */
   public static long L(long value, long min, long max) {
      return kotlin.ranges.RangesKt.coerceIn(value, min, max);
   }

   /** Reader.readText(). */
   public static String j0(Reader reader) {
      return kotlin.io.TextStreamsKt.readText(reader);
   }

   /** Sequence.mapNotNull(transform), arguments in R8's order. */
   public static kotlin.sequences.Sequence i0(kotlin.jvm.functions.Function1 transform, kotlin.sequences.Sequence sequence) {
      return kotlin.sequences.SequencesKt.mapNotNull(sequence, transform);
   }

   /** App byte formatter: 500 gives "500 B", 1536 gives "1.5 KB", 15360 gives "15 KB"; past TB it stays in TB. */
   public static String T(long bytes) {
      if (bytes < 1024L) {
         return bytes + " B";
      }
      String[] units = {"KB", "MB", "GB", "TB"};
      double v = bytes / 1024.0;
      int i = 0;
      while (v >= 1024.0 && i < units.length - 1) {
         v /= 1024.0;
         i++;
      }
      return String.format(Locale.US, v < 10.0 ? "%.1f %s" : "%.0f %s", v, units[i]);
   }

   /**
    * App host resolver (resolveHost(host, doh) with no DoH resolver): an IP literal comes back as it is,
    * a name through the system resolver; UnknownHostException passes through undeclared.
    */
   public static String e0(String host, Object doh) {
      String h = host.startsWith("[") && host.endsWith("]") ? host.substring(1, host.length() - 1) : host;
      if (h.matches("\\d{1,3}(\\.\\d{1,3}){3}") || h.indexOf(':') >= 0) {
         return h;
      }
      try {
         return InetAddress.getByName(h).getHostAddress();
      } catch (java.net.UnknownHostException e) {
         throw r2.c_2.<RuntimeException>sneaky(e);
      }
   }
}
