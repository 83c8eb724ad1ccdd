// Stand-in for compose foundation's row MeasurePolicy under its shrunk name (see README); compile level: nothing is measured here.
package r;

public final class P_2 implements n0.E_2 {
    P_2() {
    }
}
