// Stand-in for androidx.compose.ui.graphics.Shadow under its shrunk name (see README); compile level.
package Z;

public final class Q_2 {
    /** Shadow.None: black, no offset, no blur */
    public static final Q_2 d = new Q_2(0xFF000000L << 32, 0L, 0f);

    /** colour */
    public final long a;
    /** offset (packed x, y) */
    public final long b;
    /** blur radius */
    public final float c;

    public Q_2(long color, long offset, float blurRadius) {
        this.a = color;
        this.b = offset;
        this.c = blurRadius;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Q_2)) {
            return false;
        }
        Q_2 o = (Q_2) other;
        return o.a == a && o.b == b && o.c == c;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(a) * 31 + Long.hashCode(b)) * 31 + Float.hashCode(c);
    }
}
