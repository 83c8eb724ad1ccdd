// Stand-in for androidx.compose.ui.graphics.Color under its shrunk name (see README); compile level.
package Z;

public final class t_2 {
   public static final long c = 0xFFFFFFFFL << 32;
   public static final long f = 0L;
   public final long a;

   public t_2(long value) {
      this.a = value;
   }

   /** The colour with its alpha byte replaced. */
   public static long b(float alpha, long color) {
      long argb = color >>> 32;
      long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
      return ((argb & 0x00FFFFFFL) | (a << 24)) << 32;
   }
}
