// Stand-in for kotlin.collections.EmptyList under its shrunk name (see README): e is the instance.
package C1;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class w_2 {
    public static final List e = CollectionsKt.emptyList();

    private w_2() {
    }
}
