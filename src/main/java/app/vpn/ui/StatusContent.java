/*
 * When invoked, renders a setting switch for the captured enabled flag and onChange callback. The
 * stored changed value, with bit 0 set, goes through G.d_2.S. The incoming flags are ignored and
 * only the composer argument is used.
 */
package app.vpn.ui;

public final class StatusContent implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onChange;
    public final int changed;

    public StatusContent(boolean enabled, kotlin.jvm.functions.Function1 onChange, int changed) {
        this.enabled = enabled;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        G.p_2 composer = (G.p_2) composerArg;
        int updatedFlags = G.d_2.S(changed | 1);
        VpnScreens.settingSwitch(enabled, onChange, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
