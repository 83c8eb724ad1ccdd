/*
 * Supplies the body of a pull-to-refresh box. Given the box scope, composer and change bits, it
 * obtains a server-list content function and passes it, with the captured state and spacing, to
 * s.c_2.a. That content is a ServerListBuilder built from the captured view model, servers,
 * current server, flags, states, scope, clipboard and context. It is reused through the composer
 * across calls until one of the checked inputs reports a change.
 */
package app.vpn.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import app.dns.ServerEntry;

public final class PullRefreshContent implements kotlin.jvm.functions.Function3 {
    public final s.x_2 state;
    public final ServerListModel viewModel;
    public final boolean showLatency;
    public final boolean showStatus;
    public final kotlin.jvm.functions.Function3 onRefresh;
    public final List servers;
    public final ServerEntry currentServer;
    public final G.d0_2 errorState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final q0.f0_2 clipboard;
    public final Context context;
    public final G.d0_2 isRefreshing;

    public PullRefreshContent(s.x_2 state, ServerListModel serverListModel, boolean showLatency, boolean showStatus, kotlin.jvm.functions.Function3 onRefresh, List list, ServerEntry serverEntry, G.d0_2 errorState, kotlinx.coroutines.CoroutineScope scope, q0.f0_2 clipboard, Context context, G.d0_2 isRefreshing) {
        this.state = state;
        this.viewModel = serverListModel;
        this.showLatency = showLatency;
        this.showStatus = showStatus;
        this.onRefresh = onRefresh;
        this.servers = list;
        this.currentServer = serverEntry;
        this.errorState = errorState;
        this.scope = scope;
        this.clipboard = clipboard;
        this.context = context;
        this.isRefreshing = isRefreshing;
    }

    @Override
    public final Object invoke(Object boxScopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.a_2 pullToRefreshBox = (androidx.compose.foundation.layout.a_2) boxScopeArg;
        G.p_2 composer = (G.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pullToRefreshBox, "$this$PullToRefreshBox");
        // Only a masked value of 16 together with a true composer.x() takes the short path to
        // composer.L(). With changed 16 and x() true the work is skipped, while changed 17 or 0
        // always builds the content.
        if ((changed & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            r.b_2 defaultArrangement = r.j_2.a;
            float spacing = Screens.itemSpacing;
            // Items are spaced by Screens.itemSpacing.
            r.g_2 arrangement = new r.g_2(spacing);
            composer.Q(83785311);
            // Each captured input is checked through f, g or h. The results are joined with a
            // non-short-circuit OR, so every check runs. isRefreshing is not among them, so a new
            // isRefreshing holder alone does not produce a new ServerListBuilder.
            boolean invalid = composer.f(this.viewModel) | composer.g(this.showLatency) | composer.g(this.showStatus) | composer.f(this.onRefresh) | composer.h(this.servers) | composer.h(this.currentServer) | composer.f(this.errorState);
            kotlinx.coroutines.CoroutineScope scope = this.scope;
            boolean invalid2 = invalid | composer.h(scope) | composer.h(this.clipboard) | composer.h(this.context);
            Object remembered = composer.G();
            // A new builder is made when any check reports true or when the stored value equals
            // G.l_2.a. It is then passed to Z so the next call can get it back from G.
            if (invalid2 || remembered == G.l_2.a) {
                G.d0_2 refreshingState = this.isRefreshing;
                G.d0_2 errorState = this.errorState;
                ServerListModel serverListModel = this.viewModel;
                List list = this.servers;
                boolean showLatency = this.showLatency;
                boolean showStatus = this.showStatus;
                kotlin.jvm.functions.Function3 onRefresh = this.onRefresh;
                ServerEntry serverEntry = this.currentServer;
                q0.f0_2 clipboard = this.clipboard;
                Context context = this.context;
                remembered = new ServerListBuilder(serverListModel, list, refreshingState, showLatency, showStatus, onRefresh, serverEntry, errorState, scope, clipboard, context);
                composer.Z(remembered);
            }
            kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) remembered;
            composer.p(false);
            // The content function is handed over with fillMaxSize, the captured state and the
            // spaced arrangement. The trailing integers are passed as given.
            s.c_2.a(fillMaxSize, this.state, null, false, arrangement, null, null, false, content, composer, 24582, 236);
        }
        return kotlin.Unit.INSTANCE;
    }
}
