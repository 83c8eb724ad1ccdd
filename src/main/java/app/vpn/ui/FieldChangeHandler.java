/*
 * Callback with two behaviours chosen by variant. Variant 0 stores new text in valueState and sets
 * resetState to null. Every other variant stores the chosen MainTab and sets resetState to false
 * unless the tab is ACCOUNT.
 */
package app.vpn.ui;

public final class FieldChangeHandler implements kotlin.jvm.functions.Function1 {

    public final int variant;

    public final G.d0_2 valueState;

    public final G.d0_2 resetState;

    public FieldChangeHandler(G.d0_2 booleanState, G.d0_2 booleanState2, int i2) {
        this.variant = i2;
        this.valueState = booleanState;
        this.resetState = booleanState2;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        G.d0_2 resetState = this.resetState;
        G.d0_2 valueState = this.valueState;
        switch (this.variant) {
            case 0: {
                String text = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                float padding = Screens.ScreenPadding;
                valueState.setValue(text);
                // resetState is cleared after each store, so every edit leaves it null, even when
                // the text is unchanged.
                resetState.setValue(null);
                return unit;
            }
            default: {
                MainTab tab = (MainTab) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "chosen");
                float padding = Screens.ScreenPadding;
                valueState.setValue(tab);
                // Choosing ACCOUNT leaves resetState as it was; every other tab forces it to
                // false.
                if (tab != MainTab.ACCOUNT) {
                    resetState.setValue(Boolean.FALSE);
                }
                return unit;
            }
        }
    }
}
