// Stand-in for androidx.compose.ui.text.font.FontFamily under its shrunk name (see README); compile level.
package D0;

public abstract class s_2 {
}
