// Stand-in for kotlinx.serialization.json.JsonNull under its shrunk name (see README).
package n2;

public final class s_2 extends z_2 {
   public static final s_2 INSTANCE = new s_2();

   private s_2() {
      super(kotlinx.serialization.json.JsonNull.INSTANCE);
   }
}
