// Stand-in for androidx.compose.ui.graphics.drawscope.Fill under its shrunk name (see README); compile level.
package b0;

public final class g_2 extends e_2 {
    /** Fill */
    public static final g_2 a = new g_2();

    private g_2() {
    }
}
