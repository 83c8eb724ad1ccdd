// Stand-in for androidx.compose.ui.semantics.SemanticsNode under its shrunk name (see README); compile level.
package w0;

public class m_2 {
    /** layoutNode */
    public p0.D_2 c;
    /** id */
    public int g;

    public m_2(p0.D_2 layoutNode, int id) {
        this.c = layoutNode;
        this.g = id;
    }
}
