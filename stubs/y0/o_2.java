// Stand-in for androidx.compose.ui.text.ParagraphInfo under its shrunk name (see README); compile level: nothing is drawn here.
package y0;

/**
 * Keeps only the paragraph, unlike ParagraphInfo's index ranges.
 */
public class o_2 {
    /** A laid-out paragraph. */
    public interface Paragraph {
        /** paint(canvas, brush, alpha, shadow, decoration, drawStyle, blendMode) */
        void g(Z.q_2 canvas, Z.o_2 brush, float alpha, Z.Q_2 shadow, J0.j_2 decoration, b0.e_2 drawStyle, int blendMode);

        /** height */
        float b();
    }

    /** paragraph */
    public final Paragraph a;

    public o_2(Paragraph paragraph) {
        this.a = paragraph;
    }
}
