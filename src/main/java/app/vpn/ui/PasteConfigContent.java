/*
 * Builds a column from three shared states. It holds a fixed hint paragraph, and a text field
 * showing textState that is given ScreenLambdas.PASTE_HINT_LABEL_CONTENT. It also holds a button
 * drawing PASTE_BUTTON_CONTENT that runs an ActionRunner over inputState, textState and
 * errorState, and, only while errorState holds a non-null string, that string. Field edits go to a
 * FieldChangeHandler built with textState and errorState, so text and error are read back from
 * state on each pass rather than kept here. Both handlers are cached through composer.G() and
 * composer.Z().
 */
package app.vpn.ui;

import kotlin.Unit;
import C.L0_2;
import G.p_2;
import kotlin.jvm.functions.Function2;
import Z.t_2;
import y2.d_2;

/**
 * Body of the add-config dialog: a hint paragraph, the link field whose text and error message are
 * held in {@code textState} and {@code errorState}, a "Paste from clipboard" button and, when set,
 * the error message.
 */
public final class PasteConfigContent implements Function2 {
    /**
     * Only the paste handler receives it; when composer.h reports a change in it, that handler is
     * rebuilt.
     */
    public final q0.f0_2 inputState;
    public final G.d0_2 textState;
    public final G.d0_2 errorState;

    public PasteConfigContent(q0.f0_2 inputState, G.d0_2 textState, G.d0_2 errorState) {
        this.inputState = inputState;
        this.textState = textState;
        this.errorState = errorState;
    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        p_2 composer = (p_2) $composer;
        // Skip test with mask 3: changed = 2 with composer.x() true leaves the whole column
        // undrawn.
        if ((((Number) $changed).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            S.l_2 modifier = S.l_2.a;
            r.t_2 columnPolicy = r.r_2.a(r.j_2.c, S.b_2.q, composer, 0);
            int hash = composer.P;
            G.o0_2 locals = composer.m();
            S.o_2 columnModifier = S.a_2.d(composer, modifier);
            p0.j_2.c.getClass();
            p0.n_2 factory = p0.i_2.b;
            composer.T();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.c0();
            }
            G.d_2.P(composer, p0.i_2.e, columnPolicy);
            G.d_2.P(composer, p0.i_2.d, locals);
            p0.h_2 setHash = p0.i_2.f;
            if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), hash)) {
                A.m_2.p(hash, composer, hash, setHash);
            }
            G.d_2.P(composer, p0.i_2.c, columnModifier);
            long mutedColor = Palette.muted;
            // The hint and the error text share mutedColor and d_2.w0(13). The hint also passes
            // d_2.w0(18) in a later slot, and its trailing numbers differ from those of the error
            // text.
            L0_2.b("Paste a vless://, ss:// or trojan:// link, a whole list of them, or what a subscription link gives you. Configs you bought elsewhere work here and need no plan.", null, mutedColor, d_2.w0(13), null, null, null, 0L, null, null, d_2.w0(18), 0, false, 0, 0, null, null, composer, 3462, 6, 130034);
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 12));
            // Read on every pass, so the field shows the latest text.
            String text = (String) this.textState.getValue();
            S.o_2 fieldModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 120);
            y0.H_2 baseStyle = (y0.H_2) composer.k(L0_2.a);
            y0.H_2 fieldStyle = y0.H_2.a(baseStyle, t_2.c, d_2.w0(13), null, null, 0L, 0L, null, null, 16777212);
            composer.Q(1371095513);
            // The first pass finds G.l_2.a, builds the handler and stores it with composer.Z;
            // later passes reuse the stored one. It is never rebuilt, so it stays tied to the
            // textState and errorState of that first pass.
            Object remembered = composer.G();
            if (remembered == G.l_2.a) {
                remembered = new FieldChangeHandler(this.textState, this.errorState, 0);
                composer.Z(remembered);
            }
            kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) remembered;
            composer.p(false);
            C.d0_2.a(text, onValueChange, fieldModifier, false, false, fieldStyle, null, ScreenLambdas.PASTE_HINT_LABEL_CONTENT, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 12583344, 12582912, 0, 8257368);
            composer.Q(1371110313);
            // Unlike the field handler, this one is rebuilt whenever composer.h reports inputState
            // as changed, as well as on the first pass.
            boolean inputChanged = composer.h(this.inputState);
            Object rememberedAction = composer.G();
            if (inputChanged || rememberedAction == G.l_2.a) {
                rememberedAction = new ActionRunner(this.inputState, this.textState, this.errorState);
                composer.Z(rememberedAction);
            }
            kotlin.jvm.functions.Function0 pasteAction = (kotlin.jvm.functions.Function0) rememberedAction;
            composer.p(false);
            C.r0_2.e(pasteAction, null, false, null, null, null, null, null, null, ScreenLambdas.PASTE_BUTTON_CONTENT, composer, 805306368, 510);
            // Null means no error. The block below then draws nothing, but the composer.Q and
            // composer.p pair still runs, so the group structure is the same either way.
            String error = (String) this.errorState.getValue();
            composer.Q(1371123932);
            if (error != null) {
                // The error text passes 4 as the second value of the padding call, and uses 3504
                // instead of 3462 because it also fills the second argument.
                L0_2.b(error, androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, 4, 0.0f, 0.0f, 13), mutedColor, d_2.w0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
            }
            composer.p(false);
            // Closes the column; every pass that does not skip must reach it.
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
