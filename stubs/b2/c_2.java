// Stand-in for kotlinx.coroutines.android.HandlerContext under its shrunk name (see README).
package b2;

import android.os.Handler;

public final class c_2 {
   /** handler */
   public final Handler g;

   public c_2(Handler handler) {
      this.g = handler;
   }
}
