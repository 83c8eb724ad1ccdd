// Stand-in for kotlinx.serialization.json.JsonObject under its shrunk name (see README).
package n2;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class v_2 extends AbstractMap<String, k_2> implements k_2 {
   public final kotlinx.serialization.json.JsonObject real;
   private final Map<String, k_2> content = new LinkedHashMap<>();

   public v_2(kotlinx.serialization.json.JsonObject real) {
      this.real = real;
      for (Map.Entry<String, kotlinx.serialization.json.JsonElement> e : real.entrySet()) {
         content.put(e.getKey(), k_2.of(e.getValue()));
      }
   }

   @Override
   public k_2 get(Object key) {
      return content.get(key);
   }

   @Override
   public boolean containsKey(Object key) {
      return content.containsKey(key);
   }

   @Override
   public Set<Map.Entry<String, k_2>> entrySet() {
      return Collections.unmodifiableMap(content).entrySet();
   }

   @Override
   public String toString() {
      return real.toString();
   }
}
