// Stand-in for androidx.compose.ui.text.TextStyle under its shrunk name (see README); compile level: keeps colour and font size.
package y0;

/**
 * Holds only colour and font size; TextStyle also carries spans, paragraph and platform settings.
 */
public final class H_2 {
    /** colour (16 = unspecified) */
    public final long color;
    /** font size as a packed TextUnit (0 = unspecified) */
    public final long fontSize;

    /** TextStyle.Default */
    public H_2() {
        this(16L, 0L);
    }

    public H_2(long color, long fontSize) {
        this.color = color;
        this.fontSize = fontSize;
    }

    /** copy$default(style, color, fontSize, ...): bit 0 of the mask keeps the colour, bit 1 the font size; the rest is not kept. */
    public static H_2 a(H_2 style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing,
            long background, Object textDecoration, Object textAlign, int defaults) {
        return new H_2((defaults & 1) != 0 ? style.color : color, (defaults & 2) != 0 ? style.fontSize : fontSize);
    }
}
