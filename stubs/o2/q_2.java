// Stand-in for kotlinx.serialization.json.internal.StringOpsKt under its shrunk name (see README).
package o2;

public final class q_2 {
   private q_2() {
   }

   /** printQuoted: appends the value as a quoted, escaped JSON string. */
   public static void a(StringBuilder builder, String value) {
      builder.append(kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value).toString());
   }
}
