// Stand-in for compose ui-graphics CanvasDrawScope's DrawContext (a merged name, see README) under its shrunk name; library-internal only.
package E0;

public class n_2 {
    /** getCanvas */
    public Z.q_2 p() {
        throw new UnsupportedOperationException("nothing is drawn here");
    }
}
