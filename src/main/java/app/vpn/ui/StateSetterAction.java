/*
 * Puts a fixed or derived value into one G.d0_2 state holder, chosen by mode. The value can be
 * null, a fixed size tag, an incremented Integer, TRUE or FALSE, a flipped Boolean, or a MainTab.
 * Modes 2 and 6 cast what they read, so the holder must already contain the type those modes
 * expect.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final G.d0_2 state;

    public StateSetterAction(G.d0_2 state, int i) {
        this.mode = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i;
        int i2 = this.mode;
        // PREMIUM is the default tab value and only mode 7 replaces it with CONFIGS, so modes 8
        // and 9 both store PREMIUM.
        Object obj = MainTab.PREMIUM;
        Unit unit = Unit.INSTANCE;
        G.d0_2 state = this.state;
        switch (i2) {
            case 0:
                state.setValue(null);
                return unit;
            case 1:
                state.setValue("custom-size");
                return unit;
            case 2:
                // Reads the current Integer and stores one more; for example, 3 becomes 4. At
                // Integer.MAX_VALUE the addition wraps to Integer.MIN_VALUE.
                i = ((Number) state.getValue()).intValue() + 1;
                state.setValue(i);
                return unit;
            case 3:
                state.setValue(Boolean.FALSE);
                return unit;
            case 4:
                state.setValue(Boolean.TRUE);
                return unit;
            case 5: {
                float padding = ServerComposables.contentPadding;
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 6: {
                float padding = ServerComposables.contentPadding;
                // Flips a Boolean state between TRUE and FALSE; a null value throws on unboxing.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return unit;
            }
            case 7: {
                obj = MainTab.CONFIGS;
                float padding = ServerComposables.contentPadding;
                state.setValue(obj);
                return unit;
            }
            case 8: {
                float padding = ServerComposables.contentPadding;
                state.setValue(obj);
                return unit;
            }
            case 9: {
                float padding = ServerComposables.contentPadding;
                state.setValue(obj);
                return unit;
            }
            default: {
                float padding = ServerComposables.contentPadding;
                // Any mode outside 0 to 9 stores FALSE, the same as mode 3.
                state.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}
