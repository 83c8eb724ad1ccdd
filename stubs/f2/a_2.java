// Stand-in for kotlinx.coroutines.internal.OnUndeliveredElementKt under its shrunk name (see README).
package f2;

import kotlin.coroutines.CoroutineContext;

public final class a_2 {
   private a_2() {
   }

   /** callUndeliveredElement: a failure of the handler goes to the context's exception handler. */
   public static void a(O1.c_2 onUndeliveredElement, Object element, F1.i_2 context) {
      try {
         ((kotlin.jvm.functions.Function1) (Object) onUndeliveredElement).invoke(element);
      } catch (Throwable e) {
         kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException((CoroutineContext) (Object) context,
               new RuntimeException("Exception in undelivered element handler for " + element, e));
      }
   }
}
