/*
 * Wraps one of three ServerComposables calls as a two-argument function chosen by mode. Mode 0
 * renders sectionTitle with an O.a_2 payload, mode 1 renders serverListScreen with a
 * ServerListModel, and any other mode renders tabBar with an S.o_2 payload.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final int mode;
    public final Object payload;
    public final int flags;

    /**
     * Flags come first and mode second here, unlike ButtonGroupContent. Bit 0 is OR'd into the
     * flags on each call before G.d_2.S.
     */
    public ContentWrapper(int i, int mode, Object obj) {
        this.mode = mode;
        this.payload = obj;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.mode;
        G.p_2 composer = (G.p_2) p1;
        ((Integer) p2).getClass();
        switch (i) {
            case 0:
                int updateChangedFlags = G.d_2.S(this.flags | 1);
                ServerComposables.sectionTitle((O.a_2) this.payload, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = G.d_2.S(this.flags | 1);
                ServerComposables.serverListScreen((ServerListModel) this.payload, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags3 = G.d_2.S(this.flags | 1);
                ServerComposables.tabBar((S.o_2) this.payload, composer, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
