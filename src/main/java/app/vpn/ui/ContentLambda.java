/*
 * Deferred call that renders the config list from the captured plan, count, compact flag and two
 * callbacks when invoked with a composer. The incoming flags argument is ignored. Instead, the
 * stored changed value, with bit 0 set, goes through G.d_2.S.
 */
package app.vpn.ui;

import app.shop.client.Plan;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final Plan plan;
    public final int count;
    public final boolean compact;
    public final kotlin.jvm.functions.Function0 content;
    public final kotlin.jvm.functions.Function1 onChange;
    public final int changed;

    public ContentLambda(Plan plan, int count, boolean compact, kotlin.jvm.functions.Function0 content, kotlin.jvm.functions.Function1 onChange, int changed) {
        this.plan = plan;
        this.count = count;
        this.compact = compact;
        this.content = content;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        G.p_2 composer = (G.p_2) composerArg;
        int updatedFlags = G.d_2.S(changed | 1);
        VpnScreens.configList(plan, count, compact, content, onChange, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
