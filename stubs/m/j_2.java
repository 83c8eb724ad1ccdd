// Stand-in for an R8 outline helper under its shrunk name (see README): one hashCode step over an int field.
package m;

public final class j_2 {
    private j_2() {
    }

    public static int a(int a, int b, int c) {
        return (b + a) * c;
    }
}
