// Stand-in for an R8 outline helper under its shrunk name (see README): one hashCode step over a boolean field.
package A;

public final class m_2 {
    private m_2() {
    }

    public static int f(int acc, int m, boolean b) {
        return (acc + Boolean.hashCode(b)) * m;
    }
}
