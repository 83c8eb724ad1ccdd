// Stand-in for compose animation-core FloatSpringSpec under its shrunk name (see README); library-internal only.
package m;

public final class E_2 implements D_2 {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public E_2(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
