// Stand-in for androidx.compose.foundation.layout.Arrangement under its shrunk name (see README); compile level.
package r;

public final class j_2 {
    /** Arrangement.Start */
    public static final b_2 a = new b_2("Start");
    /** Arrangement.Top */
    public static final b_2 c = new b_2("Top");

    private j_2() {
    }
}
