// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader under its shrunk name (see README).
package f2;

public final class m_2 {
   /** dispatcher (the Android main dispatcher; no handler here, library-internal only) */
   public static final b2.c_2 a = new b2.c_2(null);

   private m_2() {
   }
}
