// Stand-in for the deferred SerialDescriptor of kotlinx.serialization.json (the private defer { } of JsonElementSerializers.kt) under its shrunk name (see README).
package n2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class n_2 implements SerialDescriptor {
   private final Function0 provider;

   public n_2(Function0 provider) {
      this.provider = provider;
   }

   private SerialDescriptor original() {
      // Calls the provider on every access, unlike the library, which builds the descriptor once
      // and keeps it.
      return (SerialDescriptor) provider.invoke();
   }

   @Override
   public SerialKind getKind() {
      return original().getKind();
   }

   @Override
   public int getElementsCount() {
      return original().getElementsCount();
   }

   @Override
   public List getElementAnnotations(int index) {
      return original().getElementAnnotations(index);
   }

   @Override
   public String getElementName(int index) {
      return original().getElementName(index);
   }

   @Override
   public String getSerialName() {
      return original().getSerialName();
   }

   @Override
   public int getElementIndex(String name) {
      return original().getElementIndex(name);
   }

   @Override
   public SerialDescriptor getElementDescriptor(int index) {
      return original().getElementDescriptor(index);
   }

   @Override
   public boolean isElementOptional(int index) {
      return original().isElementOptional(index);
   }

   @Override
   public boolean isNullable() {
      return SerialDescriptor.DefaultImpls.isNullable(this);
   }

   @Override
   public boolean isInline() {
      return SerialDescriptor.DefaultImpls.isInline(this);
   }

   @Override
   public List getAnnotations() {
      return SerialDescriptor.DefaultImpls.getAnnotations(this);
   }
}
