// Stand-in for kotlin.jvm.functions.Function4 under its shrunk name (see README): c = invoke.
package O1;

public interface g_2 extends kotlin.jvm.functions.Function4, B1.e_2 {
    Object c(Object p1, Comparable p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return c(p1, (Comparable) p2, p3, p4);
    }
}
