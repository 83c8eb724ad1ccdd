// Stand-in for androidx.compose.runtime.Composer.Companion under its shrunk name (see README).
package G;

public final class l_2 {
    /** Composer.Empty: what G() reads from a slot nothing was stored in. */
    public static final X_2 a = new X_2();

    private l_2() {
    }
}
