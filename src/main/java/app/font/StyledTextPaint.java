/*
 * Extends TextPaint with cached styling state, so repeated styling calls touch the underlying
 * paint only when a setting changes. Each setter compares the new blend mode, brush and size, draw
 * style, shadow or decoration with the last one it stored. Most setters ignore null. A brush
 * either becomes a solid color or produces a shader through a DeferredValue, and getNativePaint
 * lazily wraps this paint in a single Z.h_2 that every later call reuses.
 */
package app.font;

import G.G_2;

import Z.M_2;
import Z.P_2;
import Z.Q_2;
import Z.U_2;
import Z.o_2;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

public final class StyledTextPaint extends TextPaint {
   public Z.h_2 nativePaint;
   public G_2 shaderState;
   public int blendMode;
   public o_2 brush;
   public Y.f_2 shaderSize;
   public Q_2 shadow;
   public J0.j_2 decoration;
   public b0.e_2 drawStyle;

   public final Z.h_2 getNativePaint() {
      Z.h_2 current = this.nativePaint;
      // The wrapper is created on first use and stored, so every caller works through the same
      // Z.h_2 around this paint.
      return current != null ? current : (this.nativePaint = new Z.h_2((Paint)this));
   }

   public final void setBlendMode(int value) {
      // blendMode is a plain int field, so it starts at 0 before the first call.
      if (!M_2.n(value, this.blendMode)) {
         this.getNativePaint().e(value);
         this.blendMode = value;
      }

   }

   public final void applyBrush(o_2 brush, long size, float alpha) {
      // A null brush clears the cached shader, brush and size and removes the shader; a U_2
      // becomes a solid color with alpha applied; a P_2 reuses its cached shader when brush and
      // size match. Any other brush type changes nothing.
      if (brush == null) {
         this.shaderState = null;
         this.brush = null;
         this.shaderSize = null;
         this.setShader(null);
      } else if (brush instanceof U_2) {
         this.setSolidColor(h0.c_2.V(alpha, ((U_2)brush).a));
      } else if (brush instanceof P_2) {
         boolean brushUnchanged = kotlin.jvm.internal.Intrinsics.areEqual(this.brush, brush);
         // sizeUnchanged stays false when the brush differs or no size is cached yet, which forces
         // the rebuild below.
         boolean sizeUnchanged = false;
         if (brushUnchanged) {
            Y.f_2 currentSize = this.shaderSize;
            if (currentSize == null) {
               sizeUnchanged = false;
            } else {
               sizeUnchanged = Y.f_2.a(currentSize.a, size);
            }
         }

         // the shader is only rebuilt for a changed brush or size, and not for a size whose packed halves are both NaN
         if (!sizeUnchanged && size != 9205357640488583168L) {
            this.brush = brush;
            this.shaderSize = new Y.f_2(size);
            // Kind 0 makes the DeferredValue evaluate this brush at this size when the state is
            // read.
            this.shaderState = G.d_2.B(new DeferredValue(0, size, brush));
         }

         // This runs on every P_2 call, even when nothing was rebuilt. If the sentinel size
         // arrives before any shader exists, shaderState is null and i receives null.
         Z.h_2 paint = this.getNativePaint();
         G_2 state = this.shaderState;
         Shader shader = state != null ? (Shader)state.getValue() : null;
         paint.i(shader);
         PaintUtils.applyAlpha((TextPaint)this, alpha);
      }

   }

   public final void setSolidColor(long value) {
      // The value 16 is skipped entirely, leaving color and shader as they were. Any other value
      // sets the color and drops the cached brush state, so a later P_2 brush is rebuilt.
      if (value != 16L) {
         this.setColor(M_2.E(value));
         this.shaderState = null;
         this.brush = null;
         this.shaderSize = null;
         this.setShader(null);
      }

   }

   public final void setDrawStyle(b0.e_2 style) {
      if (style != null) {
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.drawStyle, style)) {
            this.drawStyle = style;
            // Only two styles have an effect: b0.g_2.a switches to FILL, and a b0.h_2 stroke sets
            // mode 1, copies its a, b, d and c fields into the native paint and clears the path
            // effect. Other style types are stored but change nothing.
            if (kotlin.jvm.internal.Intrinsics.areEqual(style, b0.g_2.a)) {
               this.setStyle(Paint.Style.FILL);
            } else if (style instanceof b0.h_2) {
               this.getNativePaint().m(1);
               Z.h_2 paint = this.getNativePaint();
               b0.h_2 stroke = (b0.h_2)style;
               paint.l(stroke.a);
               this.getNativePaint().b.setStrokeMiter(stroke.b);
               this.getNativePaint().k(stroke.d);
               this.getNativePaint().j(stroke.c);
               this.getNativePaint().b.setPathEffect(null);
            }

         }
      }
   }

   public final void setShadow(Q_2 shadow) {
      if (shadow != null) {
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.shadow, shadow)) {
            this.shadow = shadow;
            if (kotlin.jvm.internal.Intrinsics.areEqual(shadow, Q_2.d)) {
               this.clearShadowLayer();
            } else {
               Q_2 current = this.shadow;
               float blurRadius = current.c;
               // A blur radius of 0 is replaced by Float.MIN_VALUE, because Android's
               // setShadowLayer removes the shadow layer when the radius is 0.
               this.setShadowLayer(blurRadius == 0.0F ? Float.MIN_VALUE : blurRadius, Y.c_2.d(current.b), Y.c_2.e(this.shadow.b), M_2.E(this.shadow.a));
            }
         }
      }
   }

   public final void setDecoration(J0.j_2 decoration) {
      if (decoration != null) {
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.decoration, decoration)) {
            this.decoration = decoration;
            int decorationFlags = this.decoration.a_3;
            // A flag counts as set when OR-ing in its bit leaves the value unchanged. For example,
            // a_3 = 3 turns on both underline (bit 1) and strike-through (bit 2), while a_3 = 2
            // turns on strike-through only.
            int withUnderline = decorationFlags | 1;
            boolean strikeThrough = true;
            boolean underline;
            if (withUnderline == decorationFlags) {
               underline = true;
            } else {
               underline = false;
            }

            this.setUnderlineText(underline);
            J0.j_2 current = this.decoration;
            int withStrike = current.a_3;
            withStrike |= 2;
            if (withStrike != this.decoration.a_3) {
               strikeThrough = false;
            }

            this.setStrikeThruText(strikeThrough);
         }

      }
   }

   /**
    * The flags go straight to TextPaint. The cached fields start null, so the first non-null
    * style, shadow or decoration is always applied.
    */
   public StyledTextPaint(int flags) {
      super(flags);
   }

}
