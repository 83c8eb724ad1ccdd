// Stand-in for kotlin.jvm.functions.Function0 under its shrunk name (see README): a = invoke.
package O1;

public interface a_2 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
