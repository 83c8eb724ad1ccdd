// Stand-in for kotlin.collections.CollectionsKt (__CollectionsKt part) under its shrunk name (see README).
package C1;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {
    }

    /** listOf(vararg). */
    public static List X0(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
