/*
 * Composes one of four small pieces by kind. Kind 0 shows the second value of a Pair held in
 * state, labelled ↓, and kind 1 shows the first value, labelled ↑. Kind 2 shows a toggle control
 * over a state holder, and any other kind uses state as the click action with the shared cancel
 * content. Each branch skips its work and calls L when the change bits masked by 3 equal 2 and
 * composer.x() is true.
 */
package app.vpn.ui;

public final class TrafficRow implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public final Object state;

    public TrafficRow(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                G.p_2 composer = (G.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    G.X0_2 traffic = (G.d0_2) this.state;
                    // The byte count is formatted for display, and the last Boolean is true only
                    // when the count is above zero. For Pair(2048, 0), this row passes 0 and
                    // false, while kind 1 passes 2048 and true.
                    Screens.TrafficStat("↓", app.core.AppFunctions.formatBytes(((Number) ((kotlin.Pair) traffic.getValue()).getSecond()).longValue()), ((Number) ((kotlin.Pair) traffic.getValue()).getSecond()).longValue() > 0, composer, 6);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                G.p_2 composer2 = (G.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    G.X0_2 traffic2 = (G.d0_2) this.state;
                    Screens.TrafficStat("↑", app.core.AppFunctions.formatBytes(((Number) ((kotlin.Pair) traffic2.getValue()).getFirst()).longValue()), ((Number) ((kotlin.Pair) traffic2.getValue()).getFirst()).longValue() > 0, composer2, 6);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                G.p_2 composer3 = (G.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.x()) {
                    composer3.L();
                } else {
                    composer3.Q(-1362897217);
                    Object remembered = composer3.G();
                    G.X_2 empty = G.l_2.a;
                    G.d0_2 toggleState = (G.d0_2) this.state;
                    // The click action is created only when G returns G.l_2.a, as a
                    // StateSetterAction on the toggle holder with argument 6. It is stored through
                    // Z and reused on later calls.
                    if (remembered == empty) {
                        remembered = new StateSetterAction(toggleState, 6);
                        composer3.Z(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composer3.p(false);
                    C.r0_2.e(onClick, null, false, null, null, null, null, null, null, O.f_2.b(-189355701, new ToggleTextButtonContent(toggleState, 0), composer3), composer3, 805306374, 510);
                }
                return kotlin.Unit.INSTANCE;
            default:
                G.p_2 composer4 = (G.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer4.x()) {
                    composer4.L();
                } else {
                    // Here state must itself be a zero-argument function, because it is passed
                    // straight through as the first argument.
                    C.r0_2.e((kotlin.jvm.functions.Function0) this.state, null, false, null, null, null, null, null, null, ScreenLambdas.CANCEL_BUTTON_CONTENT, composer4, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
