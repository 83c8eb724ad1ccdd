// Stand-in for androidx.compose.ui.graphics.drawscope.DrawStyle under its shrunk name (see README); compile level.
package b0;

public abstract class e_2 {
}
