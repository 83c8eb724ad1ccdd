// Stand-in for kotlin.jvm.functions.Function2 under its shrunk name (see README): g = invoke.
package O1;

public interface e_2 extends kotlin.jvm.functions.Function2 {
    Object g(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return g(p1, p2);
    }
}
