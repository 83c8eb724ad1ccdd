// Stand-in for androidx.compose.ui.text.font.FontWeight under its shrunk name (see README); compile level.
package D0;

public final class l_2 implements Comparable<l_2> {
    /** Normal (400) */
    public static final l_2 g = new l_2(400);
    /** Medium (500) */
    public static final l_2 h = new l_2(500);
    /** SemiBold (600) */
    public static final l_2 i = new l_2(600);

    /** the weight, 1..1000 */
    public final int a;

    /**
     * No range check is made here, while Compose's FontWeight rejects weights outside 1..1000.
     */
    public l_2(int weight) {
        this.a = weight;
    }

    @Override
    public int compareTo(l_2 other) {
        return Integer.compare(a, other.a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && ((l_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
