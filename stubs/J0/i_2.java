// Stand-in for androidx.compose.ui.text.style.TextAlign under its shrunk name (see README); compile level.
package J0;

/**
 * Has no toString, unlike the library's named values.
 */
public final class i_2 {
    /** 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end */
    public final int a;

    public i_2(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && ((i_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
