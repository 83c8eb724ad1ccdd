// Stand-in for compose ui-text's TextPaint.setAlpha(Float) extension under its shrunk name (see README).
package G0;

import android.text.TextPaint;

public final class k_2 {
    private k_2() {
    }

    /** NaN leaves the alpha as it is; other values are clamped to 0..1 and scaled to 0..255. */
    public static void b(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            float clamped = Math.max(0f, Math.min(1f, alpha));
            paint.setAlpha(Math.round(clamped * 255));
        }
    }
}
