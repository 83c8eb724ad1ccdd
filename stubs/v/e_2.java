// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt and its shape under its shrunk name (see README); compile level: shapes only draw.
package v;

public final class e_2 {
    /** CircleShape (50 percent corners) */
    public static final e_2 a = new e_2(-50f);

    /** corner size in dp; negative = percent */
    public final float corner;

    private e_2(float corner) {
        this.corner = corner;
    }

    /** RoundedCornerShape(dp) */
    public static e_2 a(float corner) {
        // One size serves all four corners, where Compose keeps a size for each corner.
        return new e_2(corner);
    }
}
