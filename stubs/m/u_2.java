// Stand-in for compose animation-core ArcSpline.Arc under its shrunk name (see README); library-internal only.
package m;

public final class u_2 {
    /**
     * Keeps no argument, unlike the library arc.
     */
    public u_2(int mode, float time1, float time2, float x1, float y1, float x2, float y2) {
    }
}
