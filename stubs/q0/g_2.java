// Stand-in for androidx.compose.ui.platform.AndroidClipboardManager under its shrunk name (see README): sets and reads plain text on android's ClipboardManager.
package q0;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class g_2 implements f0_2 {
    private final ClipboardManager manager;

    public g_2(Context context) {
        this((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE));
    }

    public g_2(ClipboardManager manager) {
        this.manager = manager;
    }

    /** setText */
    public void b(y0.f_2 text) {
        // Puts only field a on the clip; the library also encodes span styles.
        manager.setPrimaryClip(ClipData.newPlainText("plain text", text.a));
    }

    /** getText: null when the clipboard has no clip or no text */
    public y0.f_2 a() {
        ClipData clip = manager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        CharSequence text = clip.getItemAt(0).getText();
        return text == null ? null : new y0.f_2(text.toString(), null, 6);
    }
}
