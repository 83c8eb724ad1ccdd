// Stand-in for a merged name (compose foundation SelectionAdjustment, and the object LatencyCheck builds with 6) under its shrunk name (see README); compile level.
package A;

public class s_2 {
    public final int kind;

    public s_2(int kind) {
        this.kind = kind;
    }
}
