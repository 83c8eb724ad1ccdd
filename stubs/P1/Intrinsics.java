// Stand-in for kotlin.jvm.internal.Intrinsics under its half-shrunk package (see README); P1.i_2 does the work.
package P1;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return i_2.a(first, second);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw i_2.parameterIsNull(paramName);
        }
    }
}
