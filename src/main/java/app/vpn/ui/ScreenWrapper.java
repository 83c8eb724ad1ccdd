/*
 * Calls Screens.AboutScreen with the captured app and the composer, passing changedBits combined
 * with 1 through G.d_2.S. Both kind branches do the same thing, so every kind value gives the same
 * result.
 */
package app.vpn.ui;

import pro.mirenor.app.MireNorApp;

public final class ScreenWrapper implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final MireNorApp app;
    public final int changedBits;

    public ScreenWrapper(MireNorApp mireNorApp, int changedBits, int kind) {
        this.kind = kind;
        this.app = mireNorApp;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                G.p_2 composer = (G.p_2) composerArg;
                ((Number) changedArg).intValue();
                int updated = G.d_2.S(this.changedBits | 1);
                Screens.AboutScreen(this.app, composer, updated);
                return kotlin.Unit.INSTANCE;
            default:
                G.p_2 composer2 = (G.p_2) composerArg;
                ((Number) changedArg).intValue();
                int updated2 = G.d_2.S(this.changedBits | 1);
                Screens.AboutScreen(this.app, composer2, updated2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
