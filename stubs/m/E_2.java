// Stand-in for compose animation-core FloatSpringSpec under its shrunk name (see README); library-internal only.
package m;

public final class E_2 implements D_2 {
    /**
     * Keeps no argument, unlike the library spring spec.
     */
    public E_2(float dampingRatio, float stiffness, float visibilityThreshold) {
    }
}
