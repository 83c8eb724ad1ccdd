// Stand-in for kotlinx.coroutines.BuildersKt (launch) under its shrunk name (see README).
package a2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class w_2 {
   private w_2() {
   }

   /**
    * launch$default(scope, context, start, block, mask): null context and start take the defaults. The block
    * receives its scope as an a2.u_2 (f2.c_2 over the coroutine's context), since the decompiled blocks cast it.
    */
   @SuppressWarnings("unchecked")
   public static Job q(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
      Function2<Object, Object, Object> body = (Function2<Object, Object, Object>) block;
      Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> adapted = (receiver, continuation) ->
            body.invoke(receiver instanceof u_2 ? receiver : new f2.c_2(receiver.getCoroutineContext()), continuation);
      return kotlinx.coroutines.BuildersKt.launch(scope,
            context != null ? context : EmptyCoroutineContext.INSTANCE,
            start != null ? start : CoroutineStart.DEFAULT,
            adapted);
   }
}
