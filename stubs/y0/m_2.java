// Stand-in for androidx.compose.ui.text.MultiParagraph under its shrunk name (see README); compile level.
package y0;

import java.util.ArrayList;

/**
 * Nothing fills h.
 */
public class m_2 {
    /** paragraphInfoList (y0.o_2 items) */
    public final ArrayList h = new ArrayList();
}
