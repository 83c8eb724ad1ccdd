// Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver under its shrunk name (see README); compile level.
package D0;

public interface f_2 {
    /** resolve(fontFamily, fontWeight, fontStyle, fontSynthesis): a TypefaceResult */
    Object b(s_2 fontFamily, l_2 fontWeight, int fontStyle, int fontSynthesis);
}
