// Stand-in for kotlin.jvm.functions.Function0 under its shrunk name (see README): a = invoke.
package O1;

public interface a_2 extends Function0 {
    /** Classes written against kotlin's Function0 override invoke instead. */
    default Object a() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return a();
    }
}
