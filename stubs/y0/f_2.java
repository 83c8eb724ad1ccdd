// Stand-in for androidx.compose.ui.text.AnnotatedString under its shrunk name (see README): the plain text only.
package y0;

import java.util.List;

public final class f_2 {
    /** text */
    public final String a;

    /** AnnotatedString(text, spanStyles, defaults mask): spans are not kept. */
    public f_2(String text, List spanStyles, int defaults) {
        this.a = text;
    }

    @Override
    public boolean equals(Object other) {
        // Compares text only; AnnotatedString also compares its span and paragraph styles.
        return other instanceof f_2 && ((f_2) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
