// Stand-in for kotlinx.serialization.json.JsonPrimitiveSerializer under its shrunk name (see README); only its descriptor.
package n2;

import kotlinx.serialization.json.*;

public final class A_2 {
   /** descriptor (a kotlinx SerialDescriptor) */
   public static final Object b = JsonPrimitive.Companion.serializer().getDescriptor();

   private A_2() {
   }
}
