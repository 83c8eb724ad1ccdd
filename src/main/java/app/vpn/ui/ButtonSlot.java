/*
 * Supplies the label content for ten fixed buttons through one Function3 class: each shared
 * instance carries an index, and invoke switches on it to pick the text, the Palette colour and
 * the d_2.w0 argument passed to L0_2.b. ScreenLambdas wraps every shared instance once in an O.a_2
 * holder. Every branch follows one pattern: null-check the first argument, then either call
 * composer.L() when the flag test allows skipping or draw the label, and return Unit.INSTANCE.
 */
package app.vpn.ui;

import kotlin.Unit;
import C.L0_2;
import D0.l_2;
import G.p_2;
import kotlin.jvm.functions.Function3;
import r.Q_2;
import y2.d_2;

/**
 * Text content of the plain text buttons; {@code index} selects which label is drawn.
 */
public final class ButtonSlot implements Function3 {
    /**
     * One shared instance per index from 0 to 9. The static block assigns them in this same order,
     * so field order matches the switch cases in invoke.
     */
    public static final ButtonSlot AddButton;
    public static final ButtonSlot AddDataButton;
    public static final ButtonSlot SignOutButton;
    public static final ButtonSlot ChangeEmailButton;
    public static final ButtonSlot CancelButton;
    public static final ButtonSlot PasteButton;
    public static final ButtonSlot ShowAgainButton;
    public static final ButtonSlot AddConfigButton;
    public static final ButtonSlot CancelOrderButton;
    public static final ButtonSlot BackToPlansButton;

    /**
     * Selects the switch branch in invoke. Indexes 0 through 8 have their own case; 9 and any
     * other value, including a negative one, fall to default and draw "Back to plans".
     */
    public final int index;

    static {
        AddButton = new ButtonSlot(0);
        AddDataButton = new ButtonSlot(1);
        SignOutButton = new ButtonSlot(2);
        ChangeEmailButton = new ButtonSlot(3);
        CancelButton = new ButtonSlot(4);
        PasteButton = new ButtonSlot(5);
        ShowAgainButton = new ButtonSlot(6);
        AddConfigButton = new ButtonSlot(7);
        CancelOrderButton = new ButtonSlot(8);
        BackToPlansButton = new ButtonSlot(9);
    }

    /**
     * The constructor is public, so more instances can be made with any index; each behaves like
     * the shared instance with the same index.
     */
    public ButtonSlot(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object $this$Button, Object it, Object $changed) {
        // The first argument is cast to Q_2 before its null check. A non-null value of another
        // type throws ClassCastException here, while null passes the cast and is rejected by
        // checkNotNullParameter in the branch.
        Q_2 scope = (Q_2) $this$Button;
        p_2 composer = (p_2) it;
        // The third argument must be a Number; its bits decide below whether drawing may be
        // skipped.
        int changed = ((Number) $changed).intValue();
        switch (this.index) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Button, "$this$TextButton");
                // Skip test: with changed = 16, 16 & 17 is 16, so if composer.x() also returns
                // true only composer.L() runs and nothing is drawn. With changed = 17 or 0 the
                // result is 17 or 0, and the label is always drawn.
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Branches that fill the same arguments pass the same trailing numbers: 3462,
                    // 0 and 131058 appear here and in cases 3 to 9. Cases 1 and 2 fill different
                    // arguments and pass different numbers.
                    L0_2.b("Add", null, Palette.accent, d_2.w0(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                }
                return Unit.INSTANCE;
            case 1:
                // Unlike every other branch, this null check names the receiver "$this$Button".
                // The call passes no colour or d_2.w0 value, but puts l_2.i in the sixth argument
                // position.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    L0_2.b("Add data or time", null, 0L, 0L, null, l_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
                }
                return Unit.INSTANCE;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Button, "$this$TextButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // This is the only branch with a colour but no d_2.w0 value, and it has its
                    // own trailing numbers, 390 and 131066.
                    L0_2.b("Sign out", null, Palette.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                }
                return Unit.INSTANCE;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Button, "$this$TextButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    L0_2.b("Change email", null, Palette.muted, d_2.w0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                }
                return Unit.INSTANCE;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Button, "$this$TextButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    L0_2.b("Cancel", null, Palette.muted, d_2.w0(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                }
                return Unit.INSTANCE;
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Button, "$this$TextButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    L0_2.b("Paste from clipboard", null, Palette.accent, d_2.w0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                }
                return Unit.INSTANCE;
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Button, "$this$TextButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    L0_2.b("Show them again", null, Palette.accent, d_2.w0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                }
                return Unit.INSTANCE;
            case 7:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Button, "$this$TextButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    L0_2.b("Add a config", null, Palette.accent, d_2.w0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                }
                return Unit.INSTANCE;
            case 8:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Button, "$this$TextButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    L0_2.b("Cancel this order", null, Palette.muted, d_2.w0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                }
                return Unit.INSTANCE;
            // Reached by index 9 and by any value outside 0 to 8.
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Button, "$this$TextButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    L0_2.b("Back to plans", null, Palette.accent, d_2.w0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                }
                return Unit.INSTANCE;
        }
    }
}
