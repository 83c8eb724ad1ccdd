// Stand-in for kotlinx.serialization.json.JsonObjectSerializer under its shrunk name (see README); only its descriptor.
package n2;

import kotlinx.serialization.json.*;

public final class x_2 {
   /** descriptor (a kotlinx SerialDescriptor) */
   public static final Object b = JsonObject.Companion.serializer().getDescriptor();

   private x_2() {
   }
}
