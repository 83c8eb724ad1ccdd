/*
 * Fills the scope it receives as its argument with the server list of a ServerListModel. If the
 * model has no visible servers, only a ScopedScreenContent entry is added. Otherwise a
 * ServerListItem header comes first, then one row per entry of configs built from a ServerRowItem,
 * and last a ServerStatusText entry when errorMessage holds a value. Each entry is wrapped in
 * O.a_2 with its own fixed integer. The captured flags, states, callbacks and context are only
 * handed on to those content objects.
 */
package app.vpn.ui;

import android.content.Context;

import java.util.List;

import app.dns.DnsFunctions;
import app.dns.ServerEntry;

public final class ServerListBuilder implements kotlin.jvm.functions.Function1 {
    public final boolean connecting;
    public final List configs;
    public final Context context;
    public final boolean expanded;
    public final q0.f0_2 onDelete;
    public final kotlin.jvm.functions.Function3 onSelect;
    public final kotlinx.coroutines.CoroutineScope onToggle;
    public final ServerEntry selectedConfig;
    public final G.d0_2 dialogState;
    public final G.d0_2 routeState;
    public final ServerListModel viewModel;

    public ServerListBuilder(ServerListModel viewModel, List configs, G.d0_2 dialogState, boolean connecting, boolean expanded,
            kotlin.jvm.functions.Function3 onSelect, ServerEntry selectedConfig, G.d0_2 routeState, kotlinx.coroutines.CoroutineScope onToggle, q0.f0_2 onDelete,
            Context context) {
        this.viewModel = viewModel;
        this.configs = configs;
        this.dialogState = dialogState;
        this.connecting = connecting;
        this.expanded = expanded;
        this.onSelect = onSelect;
        this.selectedConfig = selectedConfig;
        this.routeState = routeState;
        this.onToggle = onToggle;
        this.onDelete = onDelete;
        this.context = context;
    }

    @Override
    public final Object invoke(Object arg) {
        s.h_2 scope = (s.h_2) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        ServerListModel serverListModel = this.viewModel;
        // The branch is chosen from getVisibleServers, while the number of rows added below comes
        // from configs.size().
        if (serverListModel.getVisibleServers().isEmpty()) {
            ScopedScreenContent emptyContent = new ScopedScreenContent(serverListModel, this.dialogState, 0);
            s.h_2.a(scope, new O.a_2(892561877, emptyContent, true));
        } else {
            // The same onSelect goes to both the header item and the row content, so a selection
            // from either reaches one callback.
            kotlin.jvm.functions.Function3 select = this.onSelect;
            ServerListItem serverListItem = new ServerListItem(serverListModel, this.connecting, this.expanded, select, 0);
            s.h_2.a(scope, new O.a_2(279022750, serverListItem, true));
            // Keys, the index check and the row content all read the same configs list whose size
            // is taken here.
            int size = this.configs.size();
            A.y_2 keys = new A.y_2(new DnsFunctions(15), 11, this.configs);
            ItemIndexCheck itemIndexCheck = new ItemIndexCheck(0, this.configs);
            kotlinx.coroutines.CoroutineScope toggle = this.onToggle;
            q0.f0_2 delete = this.onDelete;
            Context context = this.context;
            // Only one ServerRowItem is created; it is wrapped once and registered together with
            // the count, not once per row.
            ServerRowItem rowItem = new ServerRowItem(this.configs, this.selectedConfig, serverListModel, this.connecting, this.expanded, select, this.routeState, toggle, delete, context);
            O.a_2 itemContent = new O.a_2(-632812321, rowItem, true);
            E0.n_2 items = new E0.n_2(keys, itemIndexCheck, itemContent);
            // scope.a.a receives the count and the E0.n_2 bundle of keys, index check and row
            // content in a single call.
            scope.a.a(size, items);
            // The error line is added only in the non-empty branch. In the empty branch
            // ScopedScreenContent kind 0 shows errorMessage itself.
            if (serverListModel.errorMessage.getValue() != null) {
                ServerStatusText serverStatusText = new ServerStatusText(serverListModel, 0);
                s.h_2.a(scope, new O.a_2(-1624855687, serverStatusText, true));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
