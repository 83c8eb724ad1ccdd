// Stand-in for androidx.compose.foundation.layout.SpacerKt under its shrunk name (see README); compile level: a spacer emits nothing the app reads.
package r;

public final class c_2 {
    private c_2() {
    }

    /** Spacer(modifier) */
    public static void a(G.p_2 composer, S.o_2 modifier) {
    }
}
