// Stand-in for androidx.core SoftwareKeyboardControllerCompat.Impl30 under its shrunk name (see README); library-internal only.
package W0;

import android.view.View;

public class h_2 {
    public final int kind;
    /** the view the controller works on */
    public View g;

    public h_2(int kind, View view) {
        this.kind = kind;
        this.g = view;
    }
}
