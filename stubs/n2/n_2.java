// Stand-in for the deferred SerialDescriptor of kotlinx.serialization.json (defer { }) under its shrunk name (see README).
package n2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class n_2 implements k2.e_2 {
   private final Function0 provider;

   public n_2(Function0 provider) {
      this.provider = provider;
   }

   private SerialDescriptor original() {
      return (SerialDescriptor) provider.invoke();
   }

   @Override
   public Object h() {
      return original().getKind();
   }

   @Override
   public int j() {
      return original().getElementsCount();
   }

   @Override
   public List f(int index) {
      return original().getElementAnnotations(index);
   }

   @Override
   public String a(int index) {
      return original().getElementName(index);
   }
}
