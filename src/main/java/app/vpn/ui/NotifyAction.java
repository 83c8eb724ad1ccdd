/*
 * Click action that chooses between a request and a fallback. When neither saveRemote nor locked
 * is set, it sends items, checked and mode to request. The call is made only if items is
 * non-empty; otherwise the fallback runs.
 */
package app.vpn.ui;

import java.util.Collection;
import java.util.List;

import pro.mirenor.app.vpn.TunnelService;

/**
 * Requests the items unless either flag is set, in which case the fallback runs instead.
 */
public final class NotifyAction implements kotlin.jvm.functions.Function0 {
    public final boolean saveRemote;
    public final boolean locked;
    public final kotlin.jvm.functions.Function0 fallback;
    public final List items;
    public final kotlin.jvm.functions.Function3 request;
    public final boolean checked;
    public final TunnelService.Source mode;

    public NotifyAction(boolean saveRemote, boolean locked, kotlin.jvm.functions.Function0 fallback, List items, kotlin.jvm.functions.Function3 request, boolean checked,
            TunnelService.Source mode) {
        this.saveRemote = saveRemote;
        this.locked = locked;
        this.fallback = fallback;
        this.items = items;
        this.request = request;
        this.checked = checked;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        if (!saveRemote && !locked) {
            Collection items = this.items;
            // With both flags clear and an empty list, nothing is called at all, not even the
            // fallback.
            if (!items.isEmpty()) {
                // The flag is boxed because request takes object arguments.
                Boolean selectedValue = checked;
                request.invoke(items, selectedValue, mode);
            }
        } else {
            fallback.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
