package app.vpn.ui;

/** Composables and values of the VPN and Premium tabs. */
public final class VpnScreens {
    public static final float defaultPadding = 16.0f;
    public static final long buttonColor = Palette.accent;
    public static final long activeColor = Palette.text;
    public static final long inactiveColor = Palette.subtle;

    /** "Sending…" while the state holds true. */
    public static boolean isSending(G.d0_2 state) {
        return Screens.isSending(state);
    }

    /**
     * The VPN tab's locations: Automatic, then one row a country with its count and health; a
     * choice reconnects while the tunnel is up or starting (compact: without the heading).
     */
    public static void serverList(ServerListModel model, boolean compact, O1.f_2 onSelect, G.p_2 composer, int flags) {
        composer.Q(1542312113);
        pro.mirenor.app.vpn.TunnelState state = (pro.mirenor.app.vpn.TunnelState) G.d_2.o(pro.mirenor.app.vpn.TunnelService.Companion.getState(), composer, 0).getValue();
        if (!compact) {
            C.L0_2.b("Locations", null, Palette.muted, y2.d_2.w0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
        }
        java.util.List groups = VpnTabKt.countryGroups(model.getVisibleServers());
        s.c_2.a(null, null, null, false, null, null, null, true,
                new ServerListBuilder2(groups, model, state == pro.mirenor.app.vpn.TunnelState.CONNECTED, state == pro.mirenor.app.vpn.TunnelState.CONNECTING, (O1.Function3) onSelect), composer, 0, 0);
        composer.p(false);
    }

    /** The tunnel's state and the button that connects, cancels or disconnects (compact: the button alone). */
    public static void vpnStatusRow(pro.mirenor.app.vpn.TunnelState status, boolean compact, O1.a_2 onClick, G.p_2 composer, int flags) {
        composer.Q(-1016530718);
        if (!compact) {
            String text = status == pro.mirenor.app.vpn.TunnelState.CONNECTED ? "Connected" : status == pro.mirenor.app.vpn.TunnelState.CONNECTING ? "Connecting\u2026"
                    : status == pro.mirenor.app.vpn.TunnelState.FAILED ? "Connection failed" : "Not connected";
            C.L0_2.b(text, null, status == pro.mirenor.app.vpn.TunnelState.CONNECTED ? activeColor : inactiveColor, y2.d_2.w0(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        }
        String button = status == pro.mirenor.app.vpn.TunnelState.CONNECTED ? "Disconnect" : status == pro.mirenor.app.vpn.TunnelState.CONNECTING ? "Cancel" : "Connect";
        C.r0_2.e(onClick, null, true, null, null, null, null, null, null,
                O.f_2.b(-1016523517, new ServerComposables.Label(button, buttonColor), composer), composer, 805306368, 0);
        composer.p(false);
    }

    /** An on/off switch: a button showing the state that hands onChange the other one. */
    public static void settingSwitch(boolean enabled, O1.c_2 onChange, G.p_2 composer, int flags) {
        composer.Q(-879542212);
        C.r0_2.e(() -> onChange.i(!enabled), null, true, null, null, null, null, null, null,
                O.f_2.b(-879539100, new ServerComposables.Label(enabled ? "On" : "Off", enabled ? Palette.accent : Palette.muted), composer), composer, 805306368, 0);
        composer.p(false);
        composer.u(new StatusContent(enabled, onChange, flags));
    }

    /** A row of text that can be pressed. */
    public static void listItem(String text, S.o_2 modifier, O1.a_2 onClick, G.p_2 composer, int flags, int defaults) {
        composer.Q(-879531077);
        C.r0_2.e(onClick, modifier, true, null, null, null, null, null, null,
                O.f_2.b(-879528650, new ServerComposables.Label(text, Palette.text), composer), composer, 805306368, 0);
        composer.p(false);
        composer.u(new TextOrObjectContent(text, modifier, onClick, flags, defaults));
    }

    /** A field that shows its options and opens them when pressed. */
    public static void selectField(S.o_2 modifier, O1.a_2 onClick, O.a_2 options, G.p_2 composer, int flags, int defaults) {
        composer.Q(-879520122);
        composer.openClickable(onClick, true);
        options.g(composer, 0);
        composer.closeClickable();
        composer.p(false);
        composer.u(new TextOrObjectContent(modifier, onClick, options, flags, defaults));
    }
}
