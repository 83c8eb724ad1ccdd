/*
 * A Function0 that submits once per call. It passes input's current value to onSubmit and routes
 * the answer either into errorMessage, which leaves the dialog open, or to onDismiss.
 */
package app.vpn.ui;

/**
 * Kind 2, the add dialog's Add button: hands the field's text to onSubmit, which gives an error to
 * show or null; on null the dialog closes through onDismiss.
 */
public final class ButtonClickAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onSubmit;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final G.d0_2 input;
    public final G.d0_2 errorMessage;

    public ButtonClickAction(kotlin.jvm.functions.Function1 onSubmit, kotlin.jvm.functions.Function0 onDismiss, G.d0_2 input, G.d0_2 errorMessage, int kind) {
        this.kind = kind;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.input = input;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invoke() {
        Object error = this.onSubmit.invoke(this.input.getValue());
        // Any non-null result counts as an error, whatever its type, and is stored unchanged. A
        // later successful submit dismisses without clearing it.
        if (error != null) {
            this.errorMessage.setValue(error);
        } else {
            this.onDismiss.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
