// Stand-in for androidx.compose.foundation.layout.BoxKt under its shrunk name (see README); compile level: a box without content emits nothing the app reads.
package r;

public final class n_2 {
    private static final n0.E_2 POLICY = new n0.E_2() {
    };

    private n_2() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static n0.E_2 e(Object alignment, boolean propagateMinConstraints) {
        // Ignores both arguments.
        return POLICY;
    }

    /** Box(modifier): a box with no content */
    public static void a(S.o_2 modifier, G.p_2 composer, int changed) {
    }
}
