// Stand-in for androidx.compose.ui.geometry.Size under its shrunk name (see README).
package Y;

public final class f_2 {
   public final long a;

   public f_2(long packed) {
      this.a = packed;
   }

   /** equality of two packed sizes */
   public static boolean a(long first, long second) {
      return first == second;
   }

   public static float d(long packed) {
      return Float.intBitsToFloat((int) (packed >>> 32));
   }

   public static float b(long packed) {
      return Float.intBitsToFloat((int) packed);
   }
}
