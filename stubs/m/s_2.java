// Stand-in for compose animation-core VectorizedAnimationSpec under its shrunk name (see README); library-internal only.
package m;

/**
 * k is abstract here; the library gives it a default body.
 */
public interface s_2 {
    /** isInfinite */
    boolean a();

    /** getDurationNanos */
    long b(r_2 initialValue, r_2 targetValue, r_2 initialVelocity);

    /** getValueFromNanos */
    r_2 f(long playTimeNanos, r_2 initialValue, r_2 targetValue, r_2 initialVelocity);

    /** getVelocityFromNanos */
    r_2 h(long playTimeNanos, r_2 initialValue, r_2 targetValue, r_2 initialVelocity);

    /** getEndVelocity */
    r_2 k(r_2 initialValue, r_2 targetValue, r_2 initialVelocity);
}
