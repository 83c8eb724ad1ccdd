// Stand-in for kotlin.text.Charsets under its shrunk name (see README): a = UTF_8.
package X1;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class a_2 {
    public static final Charset a = Charsets.UTF_8;

    private a_2() {
    }
}
