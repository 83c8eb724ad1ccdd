// Stand-in for an R8 grab-bag under its shrunk name (see README): okhttp3.MediaType.get (String.toMediaType()) and compose Modifier.border.
package a;

public final class a_2 {
   private a_2() {
   }

   /** MediaType.get: parses a media type, throwing IllegalArgumentException when malformed. */
   public static q2.q_2 A(String text) {
      return new q2.q_2(okhttp3.MediaType.get(text));
   }

   /** Modifier.border(width, color, shape): a border only draws, so the modifier as it is. */
   public static S.o_2 m(S.o_2 modifier, float width, long color, Object shape) {
      return modifier;
   }
}
