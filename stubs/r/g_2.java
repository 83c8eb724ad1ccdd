// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (Arrangement.spacedBy) under its shrunk name (see README); compile level.
package r;

public final class g_2 {
    /** the space between children, in dp */
    public final float a;

    public g_2(float space) {
        this.a = space;
    }
}
