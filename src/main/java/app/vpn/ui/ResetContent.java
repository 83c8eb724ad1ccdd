/*
 * When invoked, renders the placeholder with the stored changed value, bit 0 set, passed through
 * G.d_2.S; here the flags come before the composer.
 */
package app.vpn.ui;

public final class ResetContent implements kotlin.jvm.functions.Function2 {
    public final int changed;

    public ResetContent(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        G.p_2 composer = (G.p_2) composerArg;
        VpnScreens.placeholder(G.d_2.S(changed | 1), composer);
        return kotlin.Unit.INSTANCE;
    }
}
