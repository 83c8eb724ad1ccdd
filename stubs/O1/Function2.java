// Stand-in for kotlin.jvm.functions.Function2 under its half-shrunk package (see README); also an O1.e_2.
package O1;

public interface Function2 extends e_2 {

    @Override
    default Object g(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
