/*
 * Groups shared text-painting helpers: a constant false state, a loop that hands each paragraph
 * item the canvas and paint settings, and a clamp that turns a float alpha into a TextPaint's
 * integer alpha.
 */
package app.font;

import Z.Q_2;
import Z.o_2;
import Z.q_2;

import android.text.TextPaint;

import java.util.ArrayList;

import y0.m_2;

public abstract class PaintUtils {
   public static final ConstantState falseState = new ConstantState(false);

   public static final void paintItems(m_2 paragraph, q_2 canvas, o_2 brush, float alpha, Q_2 shadow, J0.j_2 decoration, b0.e_2 drawStyle, int blendMode) {
      ArrayList items = paragraph.h;
      int counter = 0;

      // The size is read once, so the loop covers only the items present at the start. After each
      // item, the canvas gets r(0, item's b()) before the next item.
      for(int count = items.size(); counter < count; ++counter) {
         y0.o_2 item = (y0.o_2)items.get(counter);
         item.a.g(canvas, brush, alpha, shadow, decoration, drawStyle, blendMode);
         canvas.r(0.0F, item.a.b());
      }

   }

   public static final void applyAlpha(TextPaint $this$applyAlpha, float alpha) {
      // NaN leaves the alpha untouched; other values are clamped to 0..1 and scaled, so 0.5 gives
      // round(127.5) = 128 and 1.7 gives 255.
      if (!Float.isNaN(alpha)) {
         float opacity = alpha;
         if (alpha < 0.0F) {
            opacity = 0.0F;
         }
         int intOpacity = Math.round((opacity > 1.0F ? 1.0F : opacity) * 255);
         $this$applyAlpha.setAlpha(intOpacity);
      }
   }
}
