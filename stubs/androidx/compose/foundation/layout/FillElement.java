// Stand-in for androidx.compose.foundation.layout.FillElement under its real name (see README); compile level.
package androidx.compose.foundation.layout;

public final class FillElement implements S.o_2 {
    public FillElement(int direction, float fraction) {
    }
}
