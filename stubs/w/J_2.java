// Stand-in for an R8 outline helper under its shrunk name (see README): hash and message steps.
package w;

public final class J_2 {
    private J_2() {
    }

    /** One hashCode step over a String field. */
    public static int a(int acc, int m, String s) {
        return (acc + s.hashCode()) * m;
    }

    /** Joins two ints with their labels. */
    public static String b(int i, int n, String p, String q) {
        return p + i + q + n;
    }
}
