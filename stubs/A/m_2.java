// Stand-in for an R8 outline helper under its shrunk name (see README): three outlined snippets.
package A;

public final class m_2 {
    private m_2() {
    }

    /** (acc + hashCode(b)) * m: one data-class hashCode step over a boolean field. */
    public static int f(int acc, int m, boolean b) {
        return (acc + Boolean.hashCode(b)) * m;
    }

    /** The SetCompositeKeyHash branch of a layout node: stores the hash in the slot just read. */
    public static void p(int hash, G.p_2 composer, int value, Object setter) {
        composer.Z(hash);
    }

    /** Closes a group, opens the next one and reads its first slot. */
    public static Object g(G.p_2 composer, boolean node, int key) {
        composer.p(node);
        composer.Q(key);
        return composer.G();
    }
}
