// Stand-in for androidx.compose.ui.text.font.FontSynthesis under its shrunk name (see README); compile level.
package D0;

public final class k_2 {
    /** the synthesis flags */
    public final int a;

    public k_2(int value) {
        this.a = value;
    }
}
