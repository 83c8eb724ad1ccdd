// Stand-in for androidx.compose.foundation.layout.RowScope under its shrunk name (see README); compile level.
package r;

public interface Q_2 {
    /** RowScopeInstance's Modifier.weight(1f): weight only lays out, so the plain modifier. */
    static S.o_2 a() {
        return S.l_2.a;
    }
}
