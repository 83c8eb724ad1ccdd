// Stand-in for an R8 grab-bag under its shrunk name (see README): compose Modifier.clip and ui-text Color.modulate.
package h0;

public final class c_2 {
   private c_2() {
   }

   /** Modifier.clip(shape): clipping only draws, so the modifier as it is. */
   public static S.o_2 o(S.o_2 modifier, Object shape) {
      return modifier;
   }

   /** Color.modulate(alpha) (ui-text): the colour with its alpha multiplied, unchanged for NaN or alpha >= 1. */
   public static long V(float alpha, long color) {
      if (Float.isNaN(alpha) || alpha >= 1f) {
         return color;
      }
      float own = ((color >>> 56) & 0xFF) / 255f;
      return Z.t_2.b(own * alpha, color);
   }
}
