// Stand-in for an R8 grab-bag under its shrunk name (see README): compose Modifier.border.
package a;

public final class a_2 {
   private a_2() {
   }

   /** Modifier.border(width, color, shape): a border only draws, so the modifier as it is. */
   public static S.o_2 m(S.o_2 modifier, float width, long color, Object shape) {
      return modifier;
   }
}
