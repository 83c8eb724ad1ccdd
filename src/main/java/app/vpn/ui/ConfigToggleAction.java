/*
 * Applies a tap on a server entry to the ServerListModel. Automatic selection is always switched
 * off. The entry is then selected if it was not active, or if automatic selection had been on. For
 * a newly selected entry, onDone may also be called.
 */
package app.vpn.ui;

import app.dns.ServerEntry;
import app.ui.util.Compat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import pro.mirenor.app.vpn.VpnSection;

public final class ConfigToggleAction implements kotlin.jvm.functions.Function0 {
    public final ServerListModel config;
    public final boolean active;
    public final ServerEntry item;
    public final boolean removeSelected;
    public final boolean updateList;
    public final Function3 onDone;

    public ConfigToggleAction(ServerListModel serverListModel, boolean active, ServerEntry serverEntry, boolean removeSelected, boolean updateList, Function3 onDone) {
        this.config = serverListModel;
        this.active = active;
        this.item = serverEntry;
        this.removeSelected = removeSelected;
        this.updateList = updateList;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // The flag is read before setAutomaticServer(false) clears it, since reading it afterwards
        // would always give false. For example, an active item with automatic on gets selected,
        // while an active item with automatic off only has the flag cleared.
        boolean automaticServer = this.config.getAutomaticServer();
        this.config.setAutomaticServer(false);
        if (!this.active) {
            this.config.setSelectedServer(this.item);
            if (this.removeSelected || this.updateList) {
                // onDone gets a one-element list, FALSE and VpnSection.CONFIGS, and runs only when
                // removeSelected or updateList is set.
                this.onDone.invoke(Compat.listOf(this.item), Boolean.FALSE, VpnSection.CONFIGS);
            }
        } else if (automaticServer) {
            this.config.setSelectedServer(this.item);
        }
        return Unit.INSTANCE;
    }
}
