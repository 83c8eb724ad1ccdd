// Stand-in for androidx.compose.material3.TextKt under its shrunk name (see README): Text records its string.
package C;

public final class L0_2 {
    /** LocalTextStyle: its default is a text style (y0.H_2). */
    public static final Object a = new G.p_2.Local(new y0.H_2());

    private L0_2() {
    }

    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
     *  lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default) */
    public static void b(String text, S.o_2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object onTextLayout, Object style, G.p_2 composer, int changed, int changed1, int dflt) {
        // Only the text and modifier reach the composer. Colour, size, the other style arguments
        // and onTextLayout are ignored, while Material's Text lays out and draws with them.
        composer.text(text, modifier);
    }
}
