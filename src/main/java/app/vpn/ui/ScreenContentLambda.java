/*
 * A single class that renders six kinds of screen row, selected by classId. Each constructor fixes
 * what target and content hold. The label/value constructor sets classId 3 and the model
 * constructor sets 2, while the general constructor takes classId from the caller. invoke casts
 * target and content to the types that row expects and passes them on with compact and the stored
 * changed value with bit 0 set. The flags argument is ignored.
 */
package app.vpn.ui;

import pro.mirenor.app.MireNorApp;
import pro.mirenor.app.vpn.TunnelService;
import pro.mirenor.app.vpn.TunnelState;

import app.shop.client.Plan;

/**
 * Composable content that renders one of several screen rows, chosen by {@code classId}.
 */
public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final Object target;
    public final Object content;
    public final boolean compact;
    public final int changed;

    /**
     * Both strings are stored as plain objects; case 3 casts them back to String.
     */
    public ScreenContentLambda(int changed, String label, String value, boolean compact) {
        classId = 3;
        this.target = label;
        this.content = value;
        this.compact = compact;
        this.changed = changed;
    }

    /**
     * target holds the server list model and content holds the three-argument select callback.
     */
    public ScreenContentLambda(ServerListModel model, boolean compact, kotlin.jvm.functions.Function3 onSelect, int changed) {
        classId = 2;
        TunnelService.Source vpnMode = TunnelService.Source.NONE;
        this.target = model;
        this.compact = compact;
        this.content = onSelect;
        this.changed = changed;
    }

    /**
     * content must be a Function0, and target must match the chosen row: a plan for 0, the app
     * object for 1, a label for 4, a tunnel state for any other id. A mismatch shows up only in
     * invoke, as a ClassCastException.
     */
    public ScreenContentLambda(Object target, boolean compact, kotlin.jvm.functions.Function0 onClick, int changed, int classId) {
        this.classId = classId;
        this.target = target;
        this.compact = compact;
        this.content = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object content = this.content;
        boolean compact = this.compact;
        Object target = this.target;
        int changed = this.changed;
        G.p_2 composer = (G.p_2) composerArg;
        switch (classId) {
            case 0:
                {
                    int updatedFlags = G.d_2.S(changed | 1);
                    VpnScreens.planOption((Plan) target, compact, (kotlin.jvm.functions.Function0) content, composer, updatedFlags);
                    return unit;
                }
            case 1:
                {
                    int updatedFlags = G.d_2.S(changed | 1);
                    VpnScreens.appItem((MireNorApp) target, compact, (kotlin.jvm.functions.Function0) content, composer, updatedFlags);
                    return unit;
                }
            case 2:
                {
                    int updatedFlags = G.d_2.S(changed | 1);
                    TunnelService.Source vpnMode = TunnelService.Source.NONE;
                    kotlin.jvm.functions.Function3 onSelect = (kotlin.jvm.functions.Function3) content;
                    VpnScreens.serverList((ServerListModel) target, compact, onSelect, composer, updatedFlags);
                    return unit;
                }
            case 3:
                {
                    int updatedFlags = G.d_2.S(changed | 1);
                    VpnScreens.labeledRow((String) target, (String) content, compact, composer, updatedFlags);
                    return unit;
                }
            case 4:
                {
                    int updatedFlags = G.d_2.S(changed | 1);
                    VpnScreens.actionRow((String) target, compact, (kotlin.jvm.functions.Function0) content, composer, updatedFlags);
                    return unit;
                }
            // Every classId outside 0 to 4, including negatives, ends here and renders a status
            // row.
            default:
                {
                    int updatedFlags = G.d_2.S(changed | 1);
                    VpnScreens.vpnStatusRow((TunnelState) target, compact, (kotlin.jvm.functions.Function0) content, composer, updatedFlags);
                    return unit;
                }
        }
    }
}
