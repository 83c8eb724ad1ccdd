// Stand-in for kotlinx.coroutines.channels.BufferedChannel under its shrunk name (see README); library-internal only.
package c2;

public class d_2 {
   /** onUndeliveredElement, or null */
   public final O1.c_2 f;

   public d_2(O1.c_2 onUndeliveredElement) {
      this.f = onUndeliveredElement;
   }
}
