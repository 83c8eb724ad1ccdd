/*
 * Writes its single argument into one G.d0_2 state holder. The mode decides the argument's type
 * and check: a Boolean stored as given, an Integer clamped to 1 to 50, or a non-null String.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class StateUpdateCallback implements Function1 {
    public final int mode;
    public final G.d0_2 state;

    public StateUpdateCallback(G.d0_2 state, int i) {
        this.mode = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        G.d0_2 state = this.state;
        switch (i) {
            case 0: {
                Boolean enabled = (Boolean) p1;
                // Unboxing throws NullPointerException on a null argument, so only a real Boolean
                // reaches the state.
                enabled.booleanValue();
                state.setValue(enabled);
                return unit;
            }
            case 1:
                // coerceIn clamps to the inclusive range: 0 stores 1, 75 stores 50 and 20 stays
                // 20.
                state.setValue(RangesKt.coerceIn(((Integer) p1).intValue(), 1, 50));
                return unit;
            case 2: {
                String text = (String) p1;
                // Modes 2, 3 and the default behave the same; a null string throws here before the
                // state is touched.
                Intrinsics.checkNotNullParameter(text, "it");
                float padding = ServerComposables.contentPadding;
                state.setValue(text);
                return unit;
            }
            case 3: {
                String text = (String) p1;
                Intrinsics.checkNotNullParameter(text, "it");
                float padding = ServerComposables.contentPadding;
                state.setValue(text);
                return unit;
            }
            default: {
                String text = (String) p1;
                Intrinsics.checkNotNullParameter(text, "it");
                float padding = ServerComposables.contentPadding;
                state.setValue(text);
                return unit;
            }
        }
    }
}
