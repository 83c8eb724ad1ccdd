/*
 * Calls the stored Function1 with a fixed argument chosen by tabIndex. Indices 0 to 3 pick the
 * CONFIGS, PREMIUM, SUPPORT and ACCOUNT tabs, 4 and 5 pass FALSE and TRUE, and any other index
 * passes the VPN tab.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TabSelectAction implements Function0 {
    public final int tabIndex;
    public final Function1 navigator;

    public TabSelectAction(int i, Function1 function1) {
        this.tabIndex = i;
        this.navigator = function1;
    }

    @Override
    public final Object invoke() {
        int i = this.tabIndex;
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.navigator;
        // The navigator receives a MainTab or a Boolean depending on the index, so the function
        // given must accept the type its index produces.
        switch (i) {
            case 0:
                function1.invoke(MainTab.CONFIGS);
                return unit;
            case 1:
                function1.invoke(MainTab.PREMIUM);
                return unit;
            case 2:
                function1.invoke(MainTab.SUPPORT);
                return unit;
            case 3:
                function1.invoke(MainTab.ACCOUNT);
                return unit;
            case 4:
                function1.invoke(Boolean.FALSE);
                return unit;
            case 5:
                function1.invoke(Boolean.TRUE);
                return unit;
            // Every index outside 0 to 5, for example 6 or -1, falls through to VPN.
            default:
                function1.invoke(MainTab.VPN);
                return unit;
        }
    }
}
