// Stand-in for kotlin.jvm.functions.Function3 under its half-shrunk package (see README); also an O1.f_2.
package O1;

public interface Function3 extends f_2 {

    @Override
    default Object e(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
