// Stand-in for kotlin.jvm.internal.Intrinsics under its shrunk name (see README).
package P1;

import kotlin.jvm.internal.Intrinsics;

public final class i_2 {
    private i_2() {
    }

    /** areEqual. */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull. */
    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** checkNotNullExpressionValue. */
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter; written here so that the message names the caller, not this class. */
    public static void e(Object value, String paramName) {
        if (value == null) {
            throw parameterIsNull(paramName);
        }
    }

    static NullPointerException parameterIsNull(String paramName) {
        String method = "";
        for (StackTraceElement frame : new Throwable().getStackTrace()) {
            if (!frame.getClassName().startsWith("P1.")) {
                method = frame.getClassName() + "." + frame.getMethodName();
                break;
            }
        }
        return new NullPointerException("Parameter specified as non-null is null: method " + method + ", parameter " + paramName);
    }
}
