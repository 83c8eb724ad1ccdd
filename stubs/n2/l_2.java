// Stand-in for kotlinx.serialization.json.JsonElementKt under its shrunk name (see README).
package n2;

public final class l_2 {
   private l_2() {
   }

   /** JsonPrimitive(String?): toString() is the quoted, escaped literal; null gives JsonNull. */
   public static z_2 a(String value) {
      return (z_2) k_2.of(kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value));
   }

   /** JsonPrimitive.intOrNull. */
   public static Integer b(z_2 primitive) {
      return kotlinx.serialization.json.JsonElementKt.getIntOrNull(primitive.real);
   }

   /** JsonElement.jsonPrimitive: IllegalArgumentException for an object or array. */
   public static z_2 c(k_2 element) {
      if (element instanceof z_2) {
         return (z_2) element;
      }
      throw new IllegalArgumentException("Element " + element.getClass() + " is not a JsonPrimitive");
   }
}
