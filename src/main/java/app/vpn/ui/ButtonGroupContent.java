/*
 * Wraps one of two ServerComposables calls as a two-argument function. Kind 0 hands the payload to
 * tabContent as a MainTab. Any other kind hands it to actionButton as a Function0. Both calls get
 * the stored Function1 and the first argument cast to G.p_2.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonGroupContent implements Function2 {
    public final int kind;
    public final Object payload;
    public final Function1 state;
    public final int changed;

    public ButtonGroupContent(Object obj, Function1 function1, int i, int kind) {
        this.kind = kind;
        this.payload = obj;
        this.state = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        G.p_2 composer = (G.p_2) p1;
        ((Integer) p2).intValue();
        switch (i) {
            case 0:
                // Bit 0 is always OR'd into the stored flags before they go through G.d_2.S. The
                // second argument is only unboxed and then ignored, so a non-Integer there throws
                // ClassCastException.
                int updateChangedFlags = G.d_2.S(this.changed | 1);
                ServerComposables.tabContent((MainTab) this.payload, this.state, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = G.d_2.S(this.changed | 1);
                ServerComposables.actionButton((Function0) this.payload, this.state, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
