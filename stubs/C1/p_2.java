// Stand-in for kotlin.collections.CollectionsKt (__IterablesKt part) under its shrunk name (see README).
package C1;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {
    }

    /** collectionSizeOrDefault. */
    public static int b1(Iterable items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
