/*
 * On every draw, this span applies the float b to the paint through k_2.b. It then sets the shader
 * to whatever d holds at that moment; d is built in the constructor with a reference to this span.
 */
package I0;

import A.K_2;

import G.G_2;
import G.X_2;
import G.d_2;
import G.k0_2;

import G0.k_2;

import Y.f_2;

import Z.P_2;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * A span that sets a derived shader and an alpha on the text paint.
 */
public final class b_2 extends CharacterStyle implements UpdateAppearance {
    public final P_2 a;
    public final float b;
    public final k0_2 c;
    public final G_2 d;

    public b_2(P_2 a, float b) {
        this.a = a;
        this.b = b;
        c = d_2.I(new f_2(9205357640488583168L), X_2.j);
        d = d_2.B(new K_2(8, this));
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        k_2.b(paint, b);
        // The cast expects d to hold a Shader or null.
        paint.setShader((Shader) d.getValue());
    }
}
