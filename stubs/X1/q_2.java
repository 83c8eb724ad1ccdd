// Stand-in for kotlin.text.StringsKt (__StringsJVMKt / __StringNumberConversionsKt parts) under its shrunk name (see README).
package X1;

import kotlin.text.StringsKt;

public final class q_2 {
    private q_2() {
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean A0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** toIntOrNull. */
    public static Integer B0(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
