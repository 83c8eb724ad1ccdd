// Stand-in for kotlin.jvm.functions.Function1 under its shrunk name (see README): i = invoke.
package O1;

public interface c_2 extends kotlin.jvm.functions.Function1 {
    Object i(Object p1);

    @Override
    default Object invoke(Object p1) {
        return i(p1);
    }
}
