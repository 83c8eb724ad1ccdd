// Stand-in for kotlinx.serialization.json.JsonPrimitive under its shrunk name (see README).
package n2;

public class z_2 implements k_2 {
   public final kotlinx.serialization.json.JsonPrimitive real;

   public z_2(kotlinx.serialization.json.JsonPrimitive real) {
      this.real = real;
   }

   /** content: the unquoted string, the literal text of a number or boolean, or "null". */
   public final String b() {
      return real.getContent();
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof z_2 && real.equals(((z_2) other).real);
   }

   @Override
   public int hashCode() {
      return real.hashCode();
   }

   /** The JSON literal: strings quoted and escaped. */
   @Override
   public String toString() {
      return real.toString();
   }
}
