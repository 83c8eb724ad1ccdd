// Stand-in for kotlin.collections.ArraysKt under its shrunk name (see README).
package C1;

import java.util.Set;

import kotlin.collections.ArraysKt;

public final class l_2 {
    private l_2() {
    }

    /** toSet. */
    public static Set z0(Object[] elements) {
        return ArraysKt.toSet(elements);
    }
}
