// Stand-in for kotlinx.serialization.json.JsonNullSerializer under its shrunk name (see README); only its descriptor.
package n2;

import kotlinx.serialization.json.*;

public final class t_2 {
   /** descriptor (a kotlinx SerialDescriptor) */
   public static final Object b = JsonNull.INSTANCE.serializer().getDescriptor();

   private t_2() {
   }
}
