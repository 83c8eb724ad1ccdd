/*
 * Compile-time long constants, each a 32-bit ARGB value moved into the upper half of a long, with
 * the lower 32 bits left zero.
 */
package app.vpn.ui;

/** The app's colours, in Compose's packed form (ARGB in the upper 32 bits); a dark theme. */
public final class Palette {
    /**
     * The L suffix keeps the shift in long arithmetic; an int shifted by 32 would come back
     * unchanged.
     */
    public static final long accent = 0xFF3D7BFFL << 32;
    public static final long muted = 0xFF9AA0AAL << 32;
    public static final long subtle = 0xFF6B717CL << 32;
    public static final long outline = 0xFF2E333DL << 32;
    public static final long surface = 0xFF14161BL << 32;
    public static final long surfaceRaised = 0xFF1E2129L << 32;
    public static final long text = 0xFFF2F4F7L << 32;
    public static final long error = 0xFFFF6B6BL << 32;
}
