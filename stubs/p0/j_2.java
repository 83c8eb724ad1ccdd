// Stand-in for androidx.compose.ui.node.ComposeUiNode under its shrunk name (see README); compile level.
package p0;

public interface j_2 {
    /** Companion */
    i_2 c = new i_2();
}
