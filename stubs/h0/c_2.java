// Stand-in for an R8 grab-bag under its shrunk name (see README): kotlinx.serialization.json.Json(from, builderAction).
package h0;

import kotlin.jvm.functions.Function1;

public final class c_2 {
   private c_2() {
   }

   /** Json { builderAction }: the action configures a JsonBuilder (n2.h_2). */
   public static n2.o_2 e(Function1 builderAction) {
      n2.h_2 builder = new n2.h_2();
      builderAction.invoke(builder);
      return new n2.o_2(builder);
   }
}
