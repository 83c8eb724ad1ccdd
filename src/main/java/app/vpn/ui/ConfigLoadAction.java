/*
 * Runs one of two actions on a ServerListModel, chosen by kind, as a no-argument function that
 * always returns Unit. Kind 0 turns on automatic server selection and any other kind clears the
 * country. After the change, when connected or expanded is true, onRequest receives the model's
 * visible servers, TRUE and a TunnelService.Source: CONFIGS for kind 0, VPN for every other kind.
 */
package app.vpn.ui;

import pro.mirenor.app.vpn.TunnelService;

public final class ConfigLoadAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ServerListModel viewModel;
    public final boolean connected;
    public final boolean expanded;
    public final kotlin.jvm.functions.Function3 onRequest;

    public ConfigLoadAction(ServerListModel serverListModel, boolean connected, boolean expanded, kotlin.jvm.functions.Function3 onRequest, int kind) {
        this.kind = kind;
        this.viewModel = serverListModel;
        this.connected = connected;
        this.expanded = expanded;
        this.onRequest = onRequest;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit a = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0: {
                ServerListModel serverListModel = this.viewModel;
                // When automatic selection is already on, kind 0 returns at once without touching
                // the model or calling onRequest, so repeating the action triggers nothing.
                if (!serverListModel.getAutomaticServer()) {
                    // The setter runs before getVisibleServers is read, so onRequest receives the
                    // list as it stands after the change.
                    serverListModel.setAutomaticServer(true);
                    // Reconnect with the new selection when a tunnel is active or pending
                    if (this.connected || this.expanded) {
                        this.onRequest.invoke(serverListModel.getVisibleServers(), Boolean.TRUE, TunnelService.Source.CONFIGS);
                    }
                }
                return a;
            }
            default: {
                ServerListModel serverListModel2 = this.viewModel;
                // Unlike kind 0, this branch has no guard: the country is cleared, and onRequest
                // may run, even when the country was already null.
                serverListModel2.setCountry(null);
                if (this.connected || this.expanded) {
                    this.onRequest.invoke(serverListModel2.getVisibleServers(), Boolean.TRUE, TunnelService.Source.VPN);
                }
                return a;
            }
        }
    }
}
