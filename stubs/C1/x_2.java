// Stand-in for kotlin.collections.EmptyMap under its shrunk name (see README): e is the instance.
package C1;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class x_2 {
    public static final Map e = MapsKt.emptyMap();

    private x_2() {
    }
}
