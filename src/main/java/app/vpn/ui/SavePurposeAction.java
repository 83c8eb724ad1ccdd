/*
 * Click action for a purpose choice. It first sets the model's purpose state. It then writes the
 * purpose's enum name under the key "purpose" through the settings editor and applies the edit.
 * Finally, if enable is set and items is non-empty, it requests those items with true and VPN
 * mode.
 */
package app.vpn.ui;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;

import onboarding.Purpose;
import pro.mirenor.app.vpn.TunnelService;

/**
 * Stores the chosen purpose, then optionally requests the items in VPN mode.
 */
public final class SavePurposeAction implements kotlin.jvm.functions.Function0 {
    public final ServerListModel prefs;
    public final Purpose value;
    public final boolean enable;
    public final ArrayList items;
    public final kotlin.jvm.functions.Function3 request;

    public SavePurposeAction(ServerListModel prefs, Purpose value, boolean enable, ArrayList items, kotlin.jvm.functions.Function3 request) {
        TunnelService.Source vpnMode = TunnelService.Source.NONE;
        this.prefs = prefs;
        this.value = value;
        this.enable = enable;
        this.items = items;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        ServerListModel model = this.prefs;
        Purpose value = this.value;
        // The in-memory state is updated before the preference edit starts, so readers of the
        // state see the new purpose first.
        model.purpose.setValue(value);
        String name = value.name();
        SharedPreferences.Editor editor = model.settings.prefs.edit();
        if (name == null) {
            ((i1.a_2) editor).remove("purpose");
        } else {
            ((i1.a_2) editor).putString("purpose", name);
        }
        ((i1.a_2) editor).apply();
        // With enable false the purpose is still saved; only the request is skipped. An empty list
        // also skips the request.
        if (enable) {
            Collection items = this.items;
            if (!items.isEmpty()) {
                Boolean enabled = Boolean.TRUE;
                TunnelService.Source vpnMode = TunnelService.Source.VPN;
                request.invoke(items, enabled, vpnMode);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
