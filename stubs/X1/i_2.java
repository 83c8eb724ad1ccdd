// Stand-in for kotlin.text.Regex under its shrunk name (see README): e is the compiled java.util.regex pattern.
package X1;

import java.util.regex.Pattern;

import kotlin.text.Regex;

public final class i_2 {
    public final Pattern e;

    public i_2(String pattern) {
        this.e = new Regex(pattern).toPattern();
    }
}
