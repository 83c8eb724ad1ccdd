// Stand-in for kotlinx.serialization.json.JsonArray under its shrunk name (see README).
package n2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class e_2 implements k_2 {
   public final kotlinx.serialization.json.JsonArray real;
   /** content: the elements in order. */
   public final List<k_2> e;

   public e_2(kotlinx.serialization.json.JsonArray real) {
      this.real = real;
      List<k_2> list = new ArrayList<>(real.size());
      for (kotlinx.serialization.json.JsonElement element : real) {
         list.add(k_2.of(element));
      }
      this.e = Collections.unmodifiableList(list);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof e_2 && real.equals(((e_2) other).real);
   }

   @Override
   public int hashCode() {
      return real.hashCode();
   }

   @Override
   public String toString() {
      return real.toString();
   }
}
