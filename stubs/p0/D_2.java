// Stand-in for androidx.compose.ui.node.LayoutNode under its shrunk name (see README); compile level.
package p0;

import java.util.Comparator;

public class D_2 {
    /** ZComparator: z-index, then place order; nothing is laid out here, so all nodes compare equal. */
    public static final Comparator<D_2> M = (left, right) -> 0;
}
