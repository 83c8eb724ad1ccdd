// Stand-in for compose foundation's column MeasurePolicy under its shrunk name (see README); compile level: nothing is measured here.
package r;

public final class t_2 implements n0.E_2 {
    t_2() {
    }
}
