// Stand-in for androidx.compose.ui.focus.FocusRequester under its shrunk name (see README); compile level: there is no focus here.
package X;

public class o_2 {
    public o_2() {
    }

    /** requestFocus: nothing holds focus here, so nothing happens. */
    public void b() {
    }
}
