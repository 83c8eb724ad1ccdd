// Stand-in for kotlinx.serialization.json.JsonArraySerializer under its shrunk name (see README); only its descriptor.
package n2;

import kotlinx.serialization.json.*;

public final class g_2 {
   /** descriptor (a kotlinx SerialDescriptor) */
   public static final Object b = JsonArray.Companion.serializer().getDescriptor();

   private g_2() {
   }
}
