/*
 * Handles a press on one country group. The country is set on the model before getFilteredServers
 * is read, so the list handed to onRequest is fetched only after the new selection is in place.
 */
package app.vpn.ui;

import app.dns.Country;
import app.dns.CountryGroup;
import pro.mirenor.app.vpn.TunnelService;

/**
 * A country row of the VPN tab: selects the country (a group without one under "other") and,
 * while the tunnel is up or starting, reconnects among that country's servers.
 */
public final class ServerSelectAction implements kotlin.jvm.functions.Function0 {
    public final ServerListModel model;
    public final CountryGroup group;
    public final boolean connected;
    public final boolean connecting;
    public final kotlin.jvm.functions.Function3 onRequest;

    public ServerSelectAction(ServerListModel model, CountryGroup group, boolean connected, boolean connecting, kotlin.jvm.functions.Function3 onRequest) {
        this.model = model;
        this.group = group;
        this.connected = connected;
        this.connecting = connecting;
        this.onRequest = onRequest;
    }

    @Override
    public final Object invoke() {
        Country country = this.group.country;
        this.model.setCountry(country != null ? country.code : "other");
        // connected and connecting are fixed when the action is built. When both are false, only
        // the selection changes and onRequest is never called.
        if (this.connected || this.connecting) {
            this.onRequest.invoke(this.model.getFilteredServers(), Boolean.TRUE, TunnelService.Source.VPN);
        }
        return kotlin.Unit.INSTANCE;
    }
}
