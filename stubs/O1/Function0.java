// Stand-in for kotlin.jvm.functions.Function0 under its half-shrunk package (see README); extends the real one.
package O1;

public interface Function0 extends kotlin.jvm.functions.Function0 {
}
