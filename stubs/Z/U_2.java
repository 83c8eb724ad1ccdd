// Stand-in for androidx.compose.ui.graphics.SolidColor under its shrunk name (see README); compile level.
package Z;

public final class U_2 extends o_2 {
    /** the colour */
    public final long a;

    public U_2(long color) {
        this.a = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof U_2 && ((U_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
