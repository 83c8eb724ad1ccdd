/*
 * Starts a connection test for one server entry unless something blocks it. A connected or
 * connecting tunnel, or a test already in progress, produces a message instead. Otherwise a
 * coroutine is launched in the given scope that runs ForwardSuspendLambda with the model and the
 * entry.
 */
package app.vpn.ui;

import app.dns.ServerEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import pro.mirenor.app.vpn.TunnelState;

public final class TestConfigAction implements kotlin.jvm.functions.Function0 {
    public final ServerListModel config;
    public final CoroutineScope scope;
    public final G.d0_2 connectionState;
    public final ServerEntry item;

    public TestConfigAction(ServerListModel serverListModel, CoroutineScope coroutineScope, G.d0_2 connectionState, ServerEntry serverEntry) {
        this.config = serverListModel;
        this.scope = coroutineScope;
        this.connectionState = connectionState;
        this.item = serverEntry;
    }

    @Override
    public final Object invoke() {
        float padding = ServerComposables.contentPadding;
        // The tunnel check comes first, so when the tunnel is up and a test is also running, only
        // the tunnel message is set.
        if (((TunnelState) this.connectionState.getValue()) == TunnelState.CONNECTED || ((TunnelState) this.connectionState.getValue()) == TunnelState.CONNECTING) {
            this.config.setErrorMessage("Turn the tunnel off to test a config");
        } else if (this.config.pingingKey.getValue() != null) {
            this.config.setErrorMessage("One test at a time");
        } else {
            // launch returns immediately, so invoke finishes before the test does.
            kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, k) -> new ForwardSuspendLambda(this.config, this.item).invoke((kotlin.coroutines.Continuation) k));
        }
        return Unit.INSTANCE;
    }
}
