// Stand-in for kotlinx.serialization.json.JsonLiteralSerializer under its shrunk name (see README); only its descriptor.
package n2;

import kotlinx.serialization.json.*;

public final class q_2 {
   /** descriptor (a kotlinx SerialDescriptor) */
   public static final Object a = kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);

   private q_2() {
   }
}
