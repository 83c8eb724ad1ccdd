package app.vpn.ui;

import app.dns.ServerEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import pro.mirenor.app.vpn.VpnState;

/**
 * Starts a connection test for one server unless the tunnel state or a running test blocks it.
 */
public final class TestConfigAction implements Function0 {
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
        // A test is refused while the tunnel is connected or still connecting.
        if (((VpnState) this.connectionState.getValue()) == VpnState.CONNECTED || ((VpnState) this.connectionState.getValue()) == VpnState.CONNECTING) {
            this.config.setErrorMessage("Turn the tunnel off to test a config");
        } else if ((String) this.config.pingingKey.getValue() != null) {
            this.config.setErrorMessage("One test at a time");
        } else {
            // The test body is ForwardSuspendLambda, started on the captured scope.
            a2.w_2.q(this.scope, null, null, new ForwardSuspendLambda(this.config, this.item, null), 3);
        }
        return Unit.INSTANCE;
    }
}
