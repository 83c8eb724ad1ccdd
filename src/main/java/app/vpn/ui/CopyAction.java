/*
 * Copies the captured text through the clipboard object, then sets a confirmation message whose
 * wording depends on kind: 0 for a contact, 1 for diagnostics, and anything else for an amount.
 */
package app.vpn.ui;

public final class CopyAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final q0.f0_2 clipboard;
    public final String text;

    public final G.d0_2 message;

    public CopyAction(q0.f0_2 clipboard, String text, G.d0_2 message, int kind) {
        this.kind = kind;
        this.clipboard = clipboard;
        this.text = text;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Every branch builds the clip the same way and only the message differs. A new
                // kind therefore needs its own case placed before default.
                y0.f_2 clip = new y0.f_2(this.text, null, 6);
                ((q0.g_2) this.clipboard).b(clip);
                this.message.setValue("Contact copied");
                return unit;
            case 1:
                y0.f_2 clip2 = new y0.f_2(this.text, null, 6);
                ((q0.g_2) this.clipboard).b(clip2);
                this.message.setValue("Diagnostics copied — paste them in your message");
                return unit;
            default:
                y0.f_2 clip3 = new y0.f_2(this.text, null, 6);
                ((q0.g_2) this.clipboard).b(clip3);
                this.message.setValue("Amount copied");
                return unit;
        }
    }
}
