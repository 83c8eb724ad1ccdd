// Stand-in for compose ui-unit TextUnitType under its shrunk name (see README).
package K0;

public final class n_2 {
    private n_2() {
    }

    /** equals of two packed TextUnitType values */
    public static boolean a(long first, long second) {
        return first == second;
    }
}
