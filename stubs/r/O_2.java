// Stand-in for androidx.compose.foundation.layout.RowKt under its shrunk name (see README); compile level.
package r;

public final class O_2 {
    private static final P_2 POLICY = new P_2();

    private O_2() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed) */
    public static P_2 a(Object horizontalArrangement, S.f_2 verticalAlignment, G.p_2 composer, int changed) {
        // Ignores every argument.
        return POLICY;
    }
}
