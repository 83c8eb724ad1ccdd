// Stand-in for the merged top-level functions of kotlin.ResultKt and kotlin.LazyKt under a shrunk name (see README).
package B1;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    /** createFailure: wraps a throwable as a failed result. */
    public static Object b(Throwable exception) {
        return new l_2(exception);
    }

    /** lazy: a synchronized lazy value. */
    public static o_2 d(Function0 initializer) {
        return new o_2(initializer);
    }

    /** throwOnFailure: throws the exception of a failed result (ours or the library's). */
    public static void e(Object result) {
        if (result instanceof l_2) {
            result = ResultKt.createFailure(((l_2) result).exception);
        }
        ResultKt.throwOnFailure(result);
    }
}
