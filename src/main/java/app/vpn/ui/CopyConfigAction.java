/*
 * Copies a server profile's URI to the clipboard, then sets the model's message to "Config
 * copied", so one tap both copies the config and gives feedback.
 */
package app.vpn.ui;

import app.dns.ServerProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CopyConfigAction implements kotlin.jvm.functions.Function0 {
    public final q0.f0_2 clipboard;
    public final ServerProfile item;
    public final ServerListModel config;

    public CopyConfigAction(q0.f0_2 clipboard, ServerProfile serverProfile, ServerListModel serverListModel) {
        this.clipboard = clipboard;
        this.item = serverProfile;
        this.config = serverListModel;
    }

    @Override
    public final Object invoke() {
        y0.f_2 clipText = new y0.f_2(this.item.getUri(), null, 6);
        ((q0.g_2) this.clipboard).b(clipText);
        this.config.setErrorMessage("Config copied");
        return Unit.INSTANCE;
    }
}
