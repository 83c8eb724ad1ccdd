// Stand-in for androidx.compose.ui.text.font.FontStyle under its shrunk name (see README); compile level.
package D0;

public final class j_2 {
    /** 0 normal, 1 italic */
    public final int a;

    public j_2(int value) {
        this.a = value;
    }
}
