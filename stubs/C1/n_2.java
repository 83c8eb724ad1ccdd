// Stand-in for kotlin.collections.CollectionsKt (___CollectionsKt part) under its shrunk name (see README).
package C1;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class n_2 {
    private n_2() {
    }

    /** firstOrNull. */
    /** firstOrNull of a sequence. */
    public static Object j1(kotlin.sequences.Sequence sequence) {
        java.util.Iterator it = sequence.iterator();
        return it.hasNext() ? it.next() : null;
    }

    public static Object j1(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** joinToString$default: mask bits 0-5 leave separator, prefix, postfix, limit, truncated, transform at their defaults. */
    public static String m1(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** minOrNull. */
    public static Comparable p1(Iterable items) {
        Comparable min = null;
        for (Object item : items) {
            if (min == null || ((Comparable) item).compareTo(min) < 0) {
                min = (Comparable) item;
            }
        }
        return min;
    }

    /** sortedWith. */
    public static List s1(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** take. */
    public static List t1(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }
}
