// Stand-in for kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder under its shrunk name (see README).
package k2;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
   public final String serialName;
   public final List<String> elementNames = new ArrayList<>();
   public final List<e_2> elementDescriptors = new ArrayList<>();

   public a_2(String serialName) {
      this.serialName = serialName;
   }

   /** element$default(builder, name, descriptor): adds a non-optional element without annotations. */
   public static void a(a_2 builder, String elementName, e_2 descriptor) {
      if (builder.elementNames.contains(elementName)) {
         throw new IllegalArgumentException("Element with name '" + elementName + "' is already registered in " + builder.serialName);
      }
      builder.elementNames.add(elementName);
      builder.elementDescriptors.add(descriptor);
   }
}
