// Stand-in for the class of compose foundation's fixed Arrangements (Arrangement.Start, Arrangement.Top) under its shrunk name (see README); compile level: nothing is arranged here.
package r;

public final class b_2 {
    private final String name;

    b_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Gives the bare name; the library prefixes Arrangement#.
        return name;
    }
}
