/*
 * Wraps one of five Screens functions as a two-argument function, choosing it by kind. Each branch
 * casts arg1 to G.p_2 and requires arg2 to be an Integer. It then calls its screen with the stored
 * fields, cast to the types that screen takes, then arg1 and the flags with bit 0 set, run through
 * G.d_2.S. The two constructors swap the roles of state and onStop, so the constructor used must
 * match the kind; a wrong pairing fails with ClassCastException only when invoke runs.
 */
package app.vpn.ui;

import app.shop.client.Order;
import pro.mirenor.app.MireNorApp;
import pro.mirenor.app.vpn.TunnelService;

public final class ScreenWrapperLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 onStart;
    public final Object onStop;
    public final int flags;
    /**
     * app is typed Object because kind 2 stores an Order here, kind 3 a ServerListModel, and the
     * other kinds a MireNorApp.
     */
    public final Object app;
    public final Object state;

    /**
     * Kind 2 also needs this constructor, since its String state would not fit the other
     * constructor's Function3 parameter. Kind 0 casts state to Function3 and onStop to Function0,
     * so either constructor can build it.
     */
    public ScreenWrapperLambda(Object app, Object state, kotlin.jvm.functions.Function0 onStart, kotlin.jvm.functions.Function0 onStop, int flags, int kind) {
        this.kind = kind;
        this.app = app;
        this.state = state;
        this.onStart = onStart;
        this.onStop = onStop;
        this.flags = flags;
    }

    /**
     * Here state takes the kotlin.jvm.functions.Function3 and onStop the Object. Kinds 3 and default cast onStop to Source
     * or ServerListModel, so they need this constructor.
     */
    public ScreenWrapperLambda(Object app, Object onStop, kotlin.jvm.functions.Function3 state, kotlin.jvm.functions.Function0 onStart, int flags, int kind) {
        this.kind = kind;
        this.app = app;
        this.onStop = onStop;
        this.state = state;
        this.onStart = onStart;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int i = this.kind;
        int flags = this.flags;
        Object target = this.app;
        switch (i) {
            case 0: {
                G.p_2 composer = (G.p_2) arg1;
                ((Integer) arg2).getClass();
                // Setting bit 0 first means flags 6 reaches G.d_2.S as 7, while 5, which already
                // has the bit, is passed as 5.
                int updatedFlags = G.d_2.S(flags | 1);
                Screens.MainScreen((MireNorApp) target, (kotlin.jvm.functions.Function3) this.state, this.onStart, (kotlin.jvm.functions.Function0) this.onStop, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                G.p_2 composer = (G.p_2) arg1;
                ((Integer) arg2).getClass();
                int updatedFlags = G.d_2.S(flags | 1);
                // Kind 1 casts state to ServerListModel and onStop to kotlin.jvm.functions.Function0, so it must come from
                // the first constructor.
                Screens.ServersTab((MireNorApp) target, (ServerListModel) this.state, this.onStart, (kotlin.jvm.functions.Function0) this.onStop, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                G.p_2 composer = (G.p_2) arg1;
                ((Integer) arg2).intValue();
                int updatedFlags = G.d_2.S(flags | 1);
                // Here app holds an Order and state a String; both go to OrderCard before the two
                // callbacks.
                Screens.OrderCard((Order) target, (String) this.state, this.onStart, (kotlin.jvm.functions.Function0) this.onStop, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                G.p_2 composer = (G.p_2) arg1;
                ((Integer) arg2).getClass();
                int updatedFlags = G.d_2.S(flags | 1);
                // ConnectionCard takes the model from app first and the Source from onStop second,
                // then the Function3 from state and onStart.
                Screens.ConnectionCard((ServerListModel) target, (TunnelService.Source) this.onStop, (kotlin.jvm.functions.Function3) this.state, this.onStart, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                G.p_2 composer = (G.p_2) arg1;
                ((Integer) arg2).intValue();
                int updatedFlags = G.d_2.S(flags | 1);
                Screens.ServerListScreen((MireNorApp) target, (ServerListModel) this.onStop, (kotlin.jvm.functions.Function3) this.state, this.onStart, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
