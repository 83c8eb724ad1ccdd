/*
 * Forwards the activity, model and four callbacks captured at construction to
 * ServerComposables.screenContent, together with the first argument cast to G.p_2. This lets the
 * screen be invoked again as a plain two-argument function.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import pro.mirenor.app.MireNorApp;

public final class ScreenContentWrapper implements Function2 {
    public final MireNorApp activity;
    public final ServerListModel state;
    public final Function3 onBack;
    public final Function0 onAdd;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final int flags;

    public ScreenContentWrapper(MireNorApp activity, ServerListModel state, Function3 onBack, Function0 onAdd, Function0 onEdit, Function0 onDelete, int flags) {
        this.activity = activity;
        this.state = state;
        this.onBack = onBack;
        this.onAdd = onAdd;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        G.p_2 composer = (G.p_2) p1;
        ((Integer) p2).intValue();
        // On every call, bit 0 is added to the stored flags and the result is passed through
        // G.d_2.S. The Integer second argument is unboxed but not used.
        ServerComposables.screenContent(this.activity, this.state, this.onBack, this.onAdd, this.onEdit, this.onDelete, composer, G.d_2.S(this.flags | 1));
        return Unit.INSTANCE;
    }
}
