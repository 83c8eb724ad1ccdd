// Stand-in for kotlinx.coroutines.internal.ContextScope under its shrunk name (see README).
package f2;

import kotlin.coroutines.CoroutineContext;

public final class c_2 implements a2.u_2 {
   private final CoroutineContext context;

   public c_2(CoroutineContext context) {
      this.context = context;
   }

   @Override
   public CoroutineContext getCoroutineContext() {
      return context;
   }

   @Override
   public String toString() {
      return "CoroutineScope(coroutineContext=" + context + ')';
   }
}
