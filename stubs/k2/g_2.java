// Stand-in for kotlinx.serialization.descriptors.SerialKind (its ENUM) under its shrunk name (see README).
package k2;

public final class g_2 {
   /** SerialKind.ENUM */
   public static final Object c = kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE;

   private g_2() {
   }
}
