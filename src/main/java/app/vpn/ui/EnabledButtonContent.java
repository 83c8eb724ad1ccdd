/*
 * Emits a button that is enabled only while the input text is not blank. Its click handler is a
 * ButtonClickAction with variant 2, built from onSubmit, onDismiss and the input and errorMessage
 * holders, and kept by the composer until either callback changes.
 */
package app.vpn.ui;

public final class EnabledButtonContent implements kotlin.jvm.functions.Function2 {

    public final kotlin.jvm.functions.Function1 onSubmit;

    public final kotlin.jvm.functions.Function0 onDismiss;

    public final G.d0_2 input;

    public final G.d0_2 errorMessage;

    public EnabledButtonContent(kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, G.d0_2 booleanState, G.d0_2 booleanState2) {
        this.onSubmit = function1;
        this.onDismiss = function0;
        this.input = booleanState;
        this.errorMessage = booleanState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G.p_2 composer = (G.p_2) obj;
        // (flags & 3) == 2 together with composer.x() true makes only composer.L() run; e.g. flags
        // 2 qualifies and 3 does not.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
            return kotlin.Unit.INSTANCE;
        }
        G.d0_2 input = this.input;
        // isBlank is true for "" and for whitespace such as "  ", so both disable the button.
        boolean enabled = !kotlin.text.StringsKt.isBlank((String) input.getValue());
        composer.Q(-737651257);
        kotlin.jvm.functions.Function1 function1 = this.onSubmit;
        boolean changed = composer.f(function1);
        kotlin.jvm.functions.Function0 function0 = this.onDismiss;
        boolean changed2 = changed | composer.f(function0);
        Object rememberedValue = composer.G();
        // Only onSubmit and onDismiss are compared, so a new input or errorMessage holder on its
        // own does not rebuild the stored action.
        if (changed2 || rememberedValue == G.l_2.a) {
            rememberedValue = new ButtonClickAction(function1, function0, input, this.errorMessage, 2);
            composer.Z(rememberedValue);
        }
        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedValue;
        composer.p(false);
        C.r0_2.e(onClick, null, enabled, null, null, null, null, null, null, ScreenLambdas.ADD_BUTTON_CONTENT, composer, 805306368, 506);
        return kotlin.Unit.INSTANCE;
    }
}
