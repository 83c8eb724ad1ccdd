// Stand-in for androidx.compose.foundation.layout.FillElement under its real name (see README); compile level.
package androidx.compose.foundation.layout;

public final class FillElement implements S.o_2 {
    /** 1 horizontal, 2 vertical, 3 both */
    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }
}
