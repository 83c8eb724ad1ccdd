// Stand-in for kotlinx.serialization.json.JsonElement under its shrunk name (see README).
package n2;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public interface k_2 {
   /** The stand-in tree for a kotlinx JsonElement tree. */
   static k_2 of(JsonElement element) {
      if (element instanceof JsonObject) {
         return new v_2((JsonObject) element);
      }
      if (element instanceof JsonArray) {
         return new e_2((JsonArray) element);
      }
      if (element instanceof JsonNull) {
         return s_2.INSTANCE;
      }
      return new z_2((JsonPrimitive) element);
   }
}
