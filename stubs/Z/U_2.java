// Stand-in for androidx.compose.ui.graphics.SolidColor under its shrunk name (see README); compile level.
package Z;

/**
 * No value equality, unlike the library.
 */
public final class U_2 extends o_2 {
    /** the colour */
    public final long a;

    public U_2(long color) {
        this.a = color;
    }
}
