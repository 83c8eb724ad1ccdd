// Stand-in for kotlinx.coroutines.Dispatchers under its shrunk name (see README).
package a2;

public final class E_2 {
   /** Default */
   public static final h2.e_2 a = new h2.e_2(kotlinx.coroutines.Dispatchers.getDefault());

   private E_2() {
   }
}
