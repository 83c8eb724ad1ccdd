/*
 * Draws the order button's label at size 15 with a fixed font weight. The text comes from the
 * sending, unavailable and upgradable flags, and the color depends on whether a plan is present.
 * The whole body is skipped when the flags check and composer.x() both pass.
 */
package app.vpn.ui;

import app.shop.client.Plan;

public final class OrderButtonContent implements kotlin.jvm.functions.Function3 {
    public final boolean sending;
    public final boolean unavailable;
    public final boolean upgradable;
    public final Plan action;

    public OrderButtonContent(boolean sending, boolean unavailable, boolean upgradable, Plan action) {
        this.sending = sending;
        this.unavailable = unavailable;
        this.upgradable = upgradable;
        this.action = action;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flags) {
        G.p_2 composer = (G.p_2) composerArg;
        int flagValue = ((Number) flags).intValue();
        if ((flagValue & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            // Trace: sending wins with "Opening order…". Otherwise, unavailable false with
            // upgradable true gives "Payments unavailable", and every other pair gives "Upgrade".
            String label = sending ? "Opening order\u2026" : !unavailable && upgradable ? "Payments unavailable" : "Upgrade";
            D0.l_2 fontWeight = D0.l_2.i;
            long fontSize = y2.d_2.w0(15);
            // The active color needs a non-null plan plus either unavailable set or upgradable
            // clear; all other cases use the inactive color.
            C.L0_2.b(label, null, action != null && (unavailable || !upgradable) ? VpnScreens.activeColor : VpnScreens.inactiveColor,
                    fontSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 199680, 0, 131026);
        }
        return kotlin.Unit.INSTANCE;
    }
}
