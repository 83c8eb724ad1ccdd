// Stand-in for kotlinx.serialization.json.JsonImpl (the Json that Json { } builds) under its shrunk name (see README).
package n2;

public final class o_2 extends c_2 {
   public final kotlinx.serialization.json.Json real;

   public o_2(h_2 configuration) {
      super(configuration);
      this.real = kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builder -> {
         builder.setIgnoreUnknownKeys(configuration.c);
         builder.setDecodeEnumsCaseInsensitive(configuration.m);
         return kotlin.Unit.INSTANCE;
      });
   }

   /** parseToJsonElement: throws SerializationException on malformed input. */
   public k_2 a(String text) {
      return k_2.of(real.parseToJsonElement(text));
   }
}
