// Stand-in for kotlin.collections.MapsKt under its shrunk name (see README).
package C1;

import kotlin.collections.MapsKt;

public final class C_2 {
    private C_2() {
    }

    /** mapCapacity. */
    public static int s0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
