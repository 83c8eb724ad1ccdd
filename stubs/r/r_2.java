// Stand-in for androidx.compose.foundation.layout.ColumnKt under its shrunk name (see README); compile level.
package r;

public final class r_2 {
    private static final t_2 POLICY = new t_2();

    private r_2() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed) */
    public static t_2 a(Object verticalArrangement, S.e_2 horizontalAlignment, G.p_2 composer, int changed) {
        // Ignores every argument.
        return POLICY;
    }
}
