// Stand-in for an R8 grab-bag of Compose helpers under its shrunk name (see README): Int.sp and Offset(x, y).
package y2;

public final class d_2 {
   private d_2() {
   }

   /** Int.sp: a TextUnit of type Sp (1 in bits 32..39) with the value's float bits below. */
   public static long w0(int value) {
      return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
   }

   /** Offset(x, y) packed into a long. */
   public static long f(float x, float y) {
      return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
   }
}
