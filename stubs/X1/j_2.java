// Stand-in for kotlin.text.StringsKt under its shrunk name (see README); the library does the work.
package X1;

import java.util.List;

import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {
    }

    /** contains(char). */
    public static boolean E0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** isBlank. */
    public static boolean L0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** removePrefix. */
    public static String Q0(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** split(vararg delimiters). */
    public static List R0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** substringAfter(delimiter, missing). */
    public static String S0(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    /** substringAfterLast(delimiter). */
    public static String U0(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    /** substringBefore(delimiter, missing). */
    public static String V0(String text, char delimiter, String missing) {
        return StringsKt.substringBefore(text, delimiter, missing);
    }

    /** substringBeforeLast(delimiter). */
    public static String W0(String text, char delimiter) {
        return StringsKt.substringBeforeLast(text, delimiter, text);
    }

    /** take. */
    public static String X0(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** trim. */
    public static CharSequence Z0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** trim(vararg chars). */
    public static String a1(String text, char... chars) {
        return StringsKt.trim(text, chars);
    }

    /** trimEnd(vararg chars). */
    public static String b1(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }
}
