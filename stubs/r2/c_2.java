// Stand-in for okhttp3.internal.Util (checkDuration, checkOffsetAndCount, closeQuietly) under its shrunk name (see README).
package r2;

import java.io.Closeable;
import java.util.concurrent.TimeUnit;

public final class c_2 {
   private c_2() {
   }

   /** checkDuration("timeout", duration, unit): the duration in milliseconds as an int. */
   public static int b(long duration, TimeUnit unit) {
      if (duration < 0L) {
         throw new IllegalStateException("timeout < 0");
      }
      long millis = unit.toMillis(duration);
      if (millis > Integer.MAX_VALUE) {
         throw new IllegalArgumentException("timeout too large.");
      }
      if (millis == 0L && duration > 0L) {
         throw new IllegalArgumentException("timeout too small.");
      }
      return (int) millis;
   }

   /** checkOffsetAndCount(arrayLength, offset, count). */
   public static void c(long arrayLength, long offset, long count) {
      if ((offset | count) < 0L || offset > arrayLength || arrayLength - offset < count) {
         throw new ArrayIndexOutOfBoundsException();
      }
   }

   /** closeQuietly: runtime exceptions pass, checked ones are dropped. */
   public static void d(Closeable closeable) {
      try {
         closeable.close();
      } catch (RuntimeException e) {
         throw e;
      } catch (Exception ignored) {
      }
   }

   @SuppressWarnings("unchecked")
   public static <T extends Throwable> T sneaky(Throwable e) throws T {
      throw (T) e;
   }
}
