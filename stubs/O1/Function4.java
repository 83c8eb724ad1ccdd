// Stand-in for kotlin.jvm.functions.Function4 under its half-shrunk package (see README); also an O1.g_2.
package O1;

public interface Function4 extends g_2 {
}
