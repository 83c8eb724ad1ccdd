/*
 * Maps a stored draw style onto a TextPaint each time text is drawn. A value equal to the shared
 * fill marker g_2.a sets FILL. An h_2 value sets STROKE and copies its width, miter, join and cap.
 * Any other style value leaves the paint untouched.
 */
package I0;

import kotlin.jvm.internal.Intrinsics;

import Z.M_2;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import b0.e_2;
import b0.g_2;
import b0.h_2;

/**
 * A {@link CharacterStyle} that applies draw style properties (fill/stroke) to text rendering.
 */
public final class a_2 extends CharacterStyle implements UpdateAppearance {
    public final e_2 a;

    public a_2(e_2 a) {
        this.a = a;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        // A null paint is skipped rather than failing.
        if (paint != null) {
            g_2 fill = g_2.a;
            e_2 style = a;
            if (Intrinsics.areEqual(style, fill)) {
                paint.setStyle(Paint.Style.FILL);
            } else if (style instanceof h_2) {
                paint.setStyle(Paint.Style.STROKE);
                h_2 stroke = (h_2) style;
                paint.setStrokeWidth(stroke.a);
                paint.setStrokeMiter(stroke.b);
                int join = stroke.d;
                // The first of the checks against 0, 1 and 2 that passes picks MITER, ROUND or
                // BEVEL, and MITER is used when none passes; the cap below follows the same
                // pattern with BUTT, ROUND, SQUARE and a BUTT fallback.
                paint.setStrokeJoin(M_2.q(join, 0) ? Paint.Join.MITER
                        : M_2.q(join, 1) ? Paint.Join.ROUND : M_2.q(join, 2) ? Paint.Join.BEVEL : Paint.Join.MITER);
                int cap = stroke.c;
                paint.setStrokeCap(M_2.p(cap, 0) ? Paint.Cap.BUTT
                        : M_2.p(cap, 1) ? Paint.Cap.ROUND : M_2.p(cap, 2) ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
                // Removes any path effect already on the paint, so an effect set earlier does not
                // carry into this stroke.
                paint.setPathEffect(null);
            }
        }
    }
}
