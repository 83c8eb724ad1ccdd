// Stand-in for compose animation-core VectorizedFloatAnimationSpec under its shrunk name (see README); library-internal only.
package a1;

public final class u_2 {
    public u_2(m.q0_2 animations) {
    }

    /** getDurationNanos */
    public long b(m.r_2 initialValue, m.r_2 targetValue, m.r_2 initialVelocity) {
        // This method throws, whereas VectorizedFloatAnimationSpec computes the value. The other
        // three methods here throw likewise.
        throw new UnsupportedOperationException("animation specs are not run here");
    }

    /** getValueFromNanos */
    public m.r_2 f(long playTimeNanos, m.r_2 initialValue, m.r_2 targetValue, m.r_2 initialVelocity) {
        throw new UnsupportedOperationException("animation specs are not run here");
    }

    /** getVelocityFromNanos */
    public m.r_2 h(long playTimeNanos, m.r_2 initialValue, m.r_2 targetValue, m.r_2 initialVelocity) {
        throw new UnsupportedOperationException("animation specs are not run here");
    }

    /** getEndVelocity */
    public m.r_2 k(m.r_2 initialValue, m.r_2 targetValue, m.r_2 initialVelocity) {
        throw new UnsupportedOperationException("animation specs are not run here");
    }
}
