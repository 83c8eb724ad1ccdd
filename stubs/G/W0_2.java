// Stand-in for the compose animation-core spring Animations (one FloatSpringSpec per dimension) under its shrunk name (see README); library-internal only.
package G;

public final class W0_2 implements m.q0_2 {
    public W0_2(float dampingRatio, float stiffness, m.r_2 visibilityThreshold) {
    }

    @Override
    public m.D_2 get(int index) {
        // Always throws here, while the spring animations return the FloatSpringSpec for that
        // dimension.
        throw new UnsupportedOperationException("animation specs are not run here");
    }
}
