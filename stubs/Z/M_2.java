// Stand-in for a merged compose ui-graphics statics class (RectangleShape, Color.toArgb, BlendMode/StrokeCap/StrokeJoin equality) under its shrunk name (see README); compile level.
package Z;

public final class M_2 {
    /** RectangleShape (declared as the merged class the app reads it as). */
    public static final B2.a_2 a_3 = new B2.a_2(0);

    private M_2() {
    }

    /** Color.toArgb: the ARGB int in the high 32 bits of an sRGB colour. */
    public static int E(long color) {
        // Unlike the library, colours in other spaces are not converted to sRGB first.
        return (int) (color >>> 32);
    }

    /** BlendMode equality */
    public static boolean n(int a, int b) {
        return a == b;
    }

    /** StrokeCap equality */
    public static boolean p(int a, int b) {
        return a == b;
    }

    /** StrokeJoin equality */
    public static boolean q(int a, int b) {
        return a == b;
    }
}
