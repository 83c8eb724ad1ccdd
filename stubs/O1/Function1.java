// Stand-in for kotlin.jvm.functions.Function1 under its half-shrunk package (see README); also an O1.c_2.
package O1;

public interface Function1 extends c_2 {

    @Override
    default Object i(Object p1) {
        return invoke(p1);
    }
}
