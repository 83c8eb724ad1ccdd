// Stand-in for androidx.compose.ui.node.LayoutNodeLayoutDelegate under its shrunk name (see README); compile level: nothing is measured here.
package p0;

/**
 * Both methods throw; the library returns values.
 */
public class K_2 {
    /** the outer coordinator */
    public K_2 a() {
        throw new UnsupportedOperationException("nothing is laid out here");
    }

    /** the lookahead delegate */
    public n0.D_2 M0() {
        throw new UnsupportedOperationException("nothing is laid out here");
    }
}
