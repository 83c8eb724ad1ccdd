// Stand-in for kotlinx.serialization.json.internal.JsonNamesMapKt under its shrunk name (see README).
package o2;

import java.util.Map;

public final class h_2 {
   private h_2() {
   }

   /** namingStrategy(descriptor, json): no naming strategy is ever configured here. */
   public static Object h(k2.e_2 descriptor, kotlinx.serialization.json.Json json) {
      return null;
   }

   /** putOrThrow: maps an alternative name to its element index, refusing duplicates. */
   public static void b(Map map, k2.e_2 descriptor, String name, int index) {
      if (map.containsKey(name)) {
         int other = ((Number) map.get(name)).intValue();
         throw new IllegalStateException("The suggested name '" + name + "' for property " + descriptor.a(index)
               + " is already one of the names for property " + descriptor.a(other) + " in " + descriptor);
      }
      map.put(name, index);
   }
}
