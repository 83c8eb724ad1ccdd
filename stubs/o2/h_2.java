// Stand-in for kotlinx.serialization.json.internal.JsonNamesMapKt (its private putOrThrow) under its shrunk name (see README).
package o2;

import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class h_2 {
   private h_2() {
   }

   /** putOrThrow: maps an alternative name to its element index, refusing duplicates. */
   public static void b(Map map, SerialDescriptor descriptor, String name, int index) {
      if (map.containsKey(name)) {
         int other = ((Number) map.get(name)).intValue();
         // Always says property; the library says enum value for enum descriptors.
         throw new IllegalStateException("The suggested name '" + name + "' for property " + descriptor.getElementName(index)
               + " is already one of the names for property " + descriptor.getElementName(other) + " in " + descriptor);
      }
      map.put(name, index);
   }
}
