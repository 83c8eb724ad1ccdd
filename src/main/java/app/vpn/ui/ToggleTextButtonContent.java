/*
 * Draws a small text button label, at size 12 in the button color, from one shared state holder.
 * classId 0 reads the state as a Boolean, while any other classId passes the holder to
 * VpnScreens.isSending. Both branches skip drawing and call composer.L() under the same flags
 * test.
 */
package app.vpn.ui;

/**
 * Text button label: "Hide"/"Show" ({@code classId} 0) or "Sending…"/"Resend".
 */
public final class ToggleTextButtonContent implements kotlin.jvm.functions.Function3 {
    public final int classId;
    public final G.d0_2 state;

    public ToggleTextButtonContent(G.d0_2 state, int classId) {
        this.classId = classId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flags) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        G.d0_2 state = this.state;
        switch (classId) {
            case 0:
                {
                    G.p_2 composer = (G.p_2) composerArg;
                    int flagValue = ((Number) flags).intValue();
                    // Since 0x11 is 17, the test holds only when bit 4 of flags is set and bit 0
                    // is clear. Example: 16 and 48 pass, 17 and 0 do not. Drawing is skipped only
                    // if composer.x() also returns true.
                    if ((flagValue & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        float padding = VpnScreens.defaultPadding;
                        // The state must hold a Boolean here: true shows "Hide" and false shows
                        // "Show".
                        C.L0_2.b(((Boolean) state.getValue()).booleanValue() ? "Hide" : "Show", null, VpnScreens.buttonColor,
                                y2.d_2.w0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                3456, 0, 131058);
                    }
                    return unit;
                }
            default:
                {
                    G.p_2 composer = (G.p_2) composerArg;
                    int flagValue = ((Number) flags).intValue();
                    if ((flagValue & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // The whole holder is passed, so isSending decides from it; "Sending…"
                        // shows while it returns true, otherwise "Resend".
                        C.L0_2.b(VpnScreens.isSending(state) ? "Sending\u2026" : "Resend", null, VpnScreens.buttonColor,
                                y2.d_2.w0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                3456, 0, 131058);
                    }
                    return unit;
                }
        }
    }
}
