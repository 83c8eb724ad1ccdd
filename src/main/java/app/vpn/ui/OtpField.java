/*
 * Lays out a row of six cells, each showing the character of code at its position or, past the
 * code's end, a small bar. The row and each cell go through one sequence: build the layout
 * argument, read composer.P and composer.m(), pass the modifier through S.a_2.d, call composer.l
 * or composer.c0 depending on composer.O_3, write the values through G.d_2.P, and finish with
 * composer.p(true). Characters after the sixth are never shown.
 */
package app.vpn.ui;

import kotlin.Unit;
import C.L0_2;
import G.p_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import Z.M_2;
import Z.t_2;
import r.Q_2;
import y2.d_2;

/**
 * Row of six code cells. Each cell shows the character of {@code code} at its position or, when
 * empty, a short dash; while {@code highlight} is set, the cell that takes the next character gets
 * the accent border.
 */
public final class OtpField implements Function3 {
    /**
     * When false, no cell gets the accent border; cells use Palette.surface and their bars use
     * Palette.outline.
     */
    public final boolean highlight;
    /**
     * Characters at indexes 0 to 5 fill the cells. A longer code shows only its first six, and an
     * empty code shows six bars.
     */
    public final String code;

    public OtpField(String code, boolean highlight) {
        this.code = code;
        this.highlight = highlight;
    }

    @Override
    public final Object invoke(Object $this$Row, Object it, Object $changed) {
        Function2 content = (Function2) $this$Row;
        p_2 composer = (p_2) it;
        int changed = ((Number) $changed).intValue();
        // The first argument is null-checked under the name "it" after it has already been cast to
        // Function2.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Row, "it");
        // Same flag test as in ButtonSlot: changed = 16 with composer.x() true skips the whole
        // row.
        if ((changed & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            r.b_2 start = r.j_2.a;
            r.g_2 spacing = new r.g_2(8);
            S.l_2 modifier = S.l_2.a;
            r.P_2 rowPolicy = r.O_2.a(spacing, S.b_2.n, composer, 6);
            int hash = composer.P;
            G.o0_2 locals = composer.m();
            S.o_2 rowModifier = S.a_2.d(composer, modifier);
            p0.j_2.c.getClass();
            p0.n_2 factory = p0.i_2.b;
            composer.T();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.c0();
            }
            G.d_2.P(composer, p0.i_2.e, rowPolicy);
            G.d_2.P(composer, p0.i_2.d, locals);
            p0.h_2 setHash = p0.i_2.f;
            // The hash is written when composer.O_3 is set, or when composer.G() differs from
            // composer.P read above; otherwise this step is left out.
            if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), hash)) {
                A.m_2.p(hash, composer, hash, setHash);
            }
            G.d_2.P(composer, p0.i_2.c, rowModifier);
            // Opens a keyed group that composer.p(false) closes after the loop, so the loop body
            // must leave group opens and closes balanced.
            composer.Q(-811280361);
            for (int i = 0; i < 6; i++) {
                String text = this.code;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "<this>");
                // Yields null for positions at or past the code's length, which selects the bar
                // branch below. For example, code "42" gives '4', '2' and then four nulls.
                Character character = i >= 0 && i < text.length() ? Character.valueOf(text.charAt(i)) : null;
                boolean active = this.highlight;
                // At most one cell matches, the one at index code.length(): for "42" it is cell 2.
                // For a code of six or more characters, no index from 0 to 5 matches, so no cell
                // gets Palette.accent.
                boolean next = active && i == text.length();
                // The background is Palette.surfaceRaised while highlight is set and
                // Palette.surface otherwise. The border is Palette.accent only for the next cell
                // and Palette.outline for the rest.
                S.o_2 cellModifier = a.a_2.m(androidx.compose.foundation.a_2.b(h0.c_2.o(androidx.compose.foundation.layout.c_2.b(Q_2.a(), 52), v.e_2.a(14)), active ? Palette.surfaceRaised : Palette.surface, M_2.a_3), 1, next ? Palette.accent : Palette.outline, v.e_2.a(14));
                n0.E_2 boxPolicy = r.n_2.e(S.b_2.i, false);
                int cellHash = composer.P;
                G.o0_2 cellLocals = composer.m();
                S.o_2 cellMaterialized = S.a_2.d(composer, cellModifier);
                p0.j_2.c.getClass();
                p0.n_2 cellFactory = p0.i_2.b;
                composer.T();
                if (composer.O_3) {
                    composer.l(cellFactory);
                } else {
                    composer.c0();
                }
                G.d_2.P(composer, p0.i_2.e, boxPolicy);
                G.d_2.P(composer, p0.i_2.d, cellLocals);
                p0.h_2 cellSetHash = p0.i_2.f;
                if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), cellHash)) {
                    A.m_2.p(cellHash, composer, cellHash, cellSetHash);
                }
                G.d_2.P(composer, p0.i_2.c, cellMaterialized);
                // Each branch opens its own keyed group and closes it with composer.p(false), so
                // both paths leave the group depth unchanged before composer.p(true) closes the
                // cell.
                if (character != null) {
                    composer.Q(-2056531003);
                    L0_2.b(String.valueOf(character.charValue()), null, t_2.c, d_2.w0(20), null, D0.l_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                    composer.p(false);
                } else {
                    composer.Q(-2056217345);
                    r.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.i(12), 2), active ? Palette.subtle : Palette.outline, M_2.a_3), composer, 0);
                    composer.p(false);
                }
                composer.p(true);
            }
            // Closes the group opened before the loop; composer.p(true) then closes the row.
            composer.p(false);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
