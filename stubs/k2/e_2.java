// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor under its shrunk name (see README).
package k2;

import java.util.List;

public interface e_2 {
   /** kind */
   Object h();

   /** elementsCount */
   int j();

   /** getElementAnnotations(index) */
   List f(int index);

   /** getElementName(index) */
   String a(int index);
}
