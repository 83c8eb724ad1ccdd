// Stand-in for a merged androidx.core Runnable under its shrunk name (see README): kind 3 shows the soft keyboard for a view.
package B;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class t_2 implements Runnable {
    private final int kind;
    private final View view;

    public t_2(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }
}
