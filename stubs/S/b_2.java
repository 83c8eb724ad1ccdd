// Stand-in for androidx.compose.ui.Alignment.Companion's constants under its shrunk name (see README).
// Each serves as a 2D, horizontal or vertical alignment; layout is not done here.
package S;

public final class b_2 implements e_2, f_2 {
    /** TopStart, Center, Top, CenterVertically, Start, CenterHorizontally */
    public static final b_2 e = new b_2("TopStart"), i = new b_2("Center"), n = new b_2("Top"),
            o = new b_2("CenterVertically"), q = new b_2("Start"), r = new b_2("CenterHorizontally");

    private final String name;

    private b_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
