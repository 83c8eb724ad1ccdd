// Stand-in for compose animation FlingCalculator under its shrunk name (see README); library-internal only.
package E;

public final class a_2 {
    public a_2(float friction, K0.b_2 density) {
    }
}
