/*
 * Adapts three composable calls to a two-argument function, choosing by kind: kind 0 calls
 * Screens.AppShell, kind 1 calls Screens.HeaderBar, and any other kind calls Screens.SwitchRow.
 * The fields hold the captured arguments. Each branch forwards them to its call with changedBits
 * combined with 1 and passed through G.d_2.S.
 */
package app.vpn.ui;

import pro.mirenor.app.MireNorApp;

public final class ComposableAction implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object context;
    public final boolean flag;
    public final Object action;
    public final Object state;
    public final int changedBits;

    /**
     * Sets kind 1 for HeaderBar: text goes into context, icon into state and the click action into
     * action.
     */
    public ComposableAction(int changedBits, kotlin.jvm.functions.Function0 action, S.o_2 icon, String text, boolean flag) {
        this.kind = 1;
        this.context = text;
        this.flag = flag;
        this.state = icon;
        this.action = action;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                G.p_2 composer = (G.p_2) composerArg;
                ((Number) changedArg).intValue();
                int updated = G.d_2.S(this.changedBits | 1);
                Screens.AppShell((MireNorApp) this.context, this.flag, (kotlin.jvm.functions.Function0) this.action, (kotlin.jvm.functions.Function0) this.state, composer, updated);
                return kotlin.Unit.INSTANCE;
            case 1:
                G.p_2 composer2 = (G.p_2) composerArg;
                ((Number) changedArg).getClass();
                int updated2 = G.d_2.S(this.changedBits | 1);
                String text = (String) this.context;
                S.o_2 icon = (S.o_2) this.state;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.action;
                boolean flag = this.flag;
                Screens.HeaderBar(text, flag, icon, onClick, composer2, updated2);
                return kotlin.Unit.INSTANCE;
            default:
                G.p_2 composer3 = (G.p_2) composerArg;
                ((Number) changedArg).getClass();
                int updated3 = G.d_2.S(this.changedBits | 1);
                // In this branch the roles differ from kind 1: action holds the row icon and state
                // holds a one-argument change handler.
                S.o_2 rowIcon = (S.o_2) this.action;
                kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) this.state;
                String title = (String) this.context;
                boolean flag2 = this.flag;
                Screens.SwitchRow(title, flag2, rowIcon, onChange, composer3, updated3);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * This general constructor stores values that must match the casts of the chosen kind. For
     * AppShell that means a MireNorApp in context and zero-argument functions in both action and
     * state.
     */
    public ComposableAction(Object context, boolean flag, Object action, kotlin.Function state, int changedBits, int kind) {
        this.kind = kind;
        this.context = context;
        this.flag = flag;
        this.action = action;
        this.state = state;
        this.changedBits = changedBits;
    }
}
