// Stand-in for androidx.compose.ui.graphics.AndroidPaint under its shrunk name (see README): hands each setting on to the wrapped android Paint.
package Z;

import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.Shader;

public final class h_2 {
    /** the wrapped platform paint */
    public final Paint b;

    public h_2(Paint paint) {
        this.b = paint;
    }

    /** setBlendMode: compose's BlendMode ids follow android.graphics.BlendMode's order. */
    public void e(int blendMode) {
        BlendMode[] modes = BlendMode.values();
        b.setBlendMode(blendMode >= 0 && blendMode < modes.length ? modes[blendMode] : BlendMode.SRC_OVER);
    }

    /** setShader */
    public void i(Shader shader) {
        b.setShader(shader);
    }

    /** setStyle: 1 = stroke, anything else fill */
    public void m(int style) {
        b.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    /** setStrokeWidth */
    public void l(float width) {
        b.setStrokeWidth(width);
    }

    /** setStrokeJoin: 0 miter, 1 round, 2 bevel */
    public void k(int join) {
        b.setStrokeJoin(join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
    }

    /** setStrokeCap: 0 butt, 1 round, 2 square */
    public void j(int cap) {
        b.setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
    }
}
