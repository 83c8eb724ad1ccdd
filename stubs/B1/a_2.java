// Stand-in for kotlin.ResultKt's createFailure and throwOnFailure under a shrunk name (see README), for
// Kotlin callers: both are internal to Kotlin, so only Java code can call them by their own names.
package B1;

import kotlin.ResultKt;

public final class a_2 {
    private a_2() {
    }

    /** createFailure: wraps a throwable as a failed result (a kotlin.Result.Failure). */
    public static Object b(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** throwOnFailure: throws the exception of a failed result. */
    public static void e(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
