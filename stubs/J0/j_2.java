// Stand-in for androidx.compose.ui.text.style.TextDecoration under its shrunk name (see README); compile level.
package J0;

/**
 * Compares by identity, unlike the library's mask equality.
 */
public final class j_2 {
    /** the flag mask: 1 underline, 2 line-through */
    public final int a_3;

    public j_2(int mask) {
        this.a_3 = mask;
    }
}
