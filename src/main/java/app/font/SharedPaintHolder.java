/*
 * Builds one Z_2 when the class is loaded and shares it through sharedPaint.
 */
package app.font;

import A.Z_2;

public final class SharedPaintHolder {
    public static final Z_2 sharedPaint;
    static {
        Z_2 paint = new Z_2(6, false);
        paint.f = a1.i_2.c() ? paint.u() : null;
        sharedPaint = paint;
    }
}
