// Stand-in for androidx.compose.ui.text.font.TypefaceResult.Immutable under its shrunk name (see README); compile level.
package D0;

public final class u_2 {
    /** the resolved value (a Typeface) */
    public final Object e;

    public u_2(Object value) {
        this.e = value;
    }
}
