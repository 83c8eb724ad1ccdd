// A helper under a shrunk name, kept for y2.l_2 (see README): sneaky rethrows a checked exception without declaring it.
package r2;

public final class c_2 {
   private c_2() {
   }

   @SuppressWarnings("unchecked")
   public static <T extends Throwable> T sneaky(Throwable e) throws T {
      throw (T) e;
   }
}
