package app.vpn.ui;

import pro.mirenor.app.MireNorApp;

/**
 * The app's screens and shared rows, in the compiled form of the classes beside them: the composer
 * and its flags come last, groups and remembered values go through the composer.
 */
public final class Screens {
    public static final float ScreenPadding = 16.0f;
    public static final float screenPadding = ScreenPadding;
    public static final float itemSpacing = 8.0f;
    public static final long SecondaryTextColor = Palette.muted;
    public static final long secondaryText = Palette.muted;
    public static final long hintText = Palette.subtle;
    public static final long accent = Palette.accent;
    public static final long outline = Palette.outline;
    public static final long selectedBackground = Palette.surfaceRaised;
    public static final long ActiveColor = Palette.accent;
    public static final long ProgressColor = Palette.accent;
    public static final long ProgressTrackColor = Palette.outline;

    /** The theme around the app: it only hands the composer on to its content. */
    public static void AppTheme(O.a_2 content, G.p_2 composer, int flags) {
        composer.Q(1716264390);
        content.g(composer, flags & 14);
        composer.p(false);
    }

    /**
     * The five-tab shell. Keeps the server list, the selected tab, whether a token is stored,
     * whether sign-in was opened from Premium, and the logging-in flag; loads the server list once.
     */
    public static void MainScreen(MireNorApp app, O1.f_2 requestTunnel, O1.a_2 stopTunnel, O1.a_2 openStore, G.p_2 composer, int flags) {
        composer.Q(-1190376430);
        ServerListModel model = (ServerListModel) remember(composer, 1, () -> new ServerListModel(app.settings()));
        G.d0_2 selectedTab = state(composer, 2, MainTab.VPN);
        G.d0_2 signedIn = state(composer, 3, app.settings().prefs.getString("token", null) != null);
        G.d0_2 openedFromSettings = state(composer, 4, Boolean.FALSE);
        G.d0_2 loggingIn = state(composer, 5, Boolean.FALSE);
        // A sign-in ends the logging-in step.
        G.d_2.e(signedIn.getValue(), new ClearFlagEffect(signedIn, loggingIn, null), composer, 0);
        G.d_2.e(model, new kotlin.jvm.functions.Function2() {
            @Override
            public Object invoke(Object scope, Object continuation) {
                return new RefreshServersJob(model, app, model.getLoading()).run((kotlin.coroutines.Continuation) continuation);
            }
        }, composer, 0);
        MainScreenContent content = (MainScreenContent) remember(composer, 6, () -> new MainScreenContent(app, model,
                (O1.Function3) requestTunnel, (O1.Function0) stopTunnel, (O1.Function0) openStore, selectedTab, signedIn, openedFromSettings, loggingIn));
        content.invoke(PADDING, composer, 0);
        O1.Function1 onSelect = (O1.Function1) remember(composer, 7, () -> new FieldChangeHandler(selectedTab, openedFromSettings, 1));
        ServerComposables.tabContent((MainTab) selectedTab.getValue(), onSelect, composer, 0);
        composer.p(false);
    }

    // ---- VPN tab ----

    /**
     * The VPN tab: the connection card, the purpose chooser, the locations (Automatic and one row a
     * country) and the links to the Configs and Premium tabs.
     */
    public static void HomeScreen(MireNorApp app, ServerListModel model, O1.Function3 requestTunnel, O1.Function0 stopTunnel, O1.Function0 openConfigs, O1.Function0 openPremium, G.p_2 composer, int flags) {
        composer.Q(-1482150431);
        title("VPN", composer);
        pro.mirenor.app.vpn.TunnelState state = (pro.mirenor.app.vpn.TunnelState) G.d_2.o(pro.mirenor.app.vpn.TunnelService.Companion.getState(), composer, 0).getValue();
        pro.mirenor.app.vpn.TunnelService.Source source = (pro.mirenor.app.vpn.TunnelService.Source) G.d_2.o(pro.mirenor.app.vpn.TunnelService.Companion.getSource(), composer, 0).getValue();
        boolean reconnect = state == pro.mirenor.app.vpn.TunnelState.CONNECTED || state == pro.mirenor.app.vpn.TunnelState.CONNECTING;
        ConnectionCard(model, source, requestTunnel, (O1.a_2) stopTunnel, composer, 0);
        // The purpose chooser: a choice is saved and, while the tunnel is up, reconnects with it.
        C.L0_2.b("Purpose", null, secondaryText, y2.d_2.w0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
        onboarding.Purpose chosen = (onboarding.Purpose) model.purpose.getValue();
        java.util.ArrayList servers = new java.util.ArrayList(model.getFilteredServers());
        for (onboarding.Purpose purpose : onboarding.Purpose.values()) {
            O1.a_2 onChoose = (O1.a_2) rememberFor(composer, purpose.ordinal(),
                    () -> new SavePurposeAction(model, purpose, reconnect, servers, requestTunnel), model, reconnect, servers, requestTunnel);
            C.r0_2.e(onChoose, null, true, null, null, null, null, null, null,
                    O.f_2.b(-1482130876, new ServerComposables.Label(purpose == chosen ? purpose.getTitle() + " \u2713" : purpose.getTitle(), purpose == chosen ? Palette.accent : Palette.muted), composer), composer, 805306368, 0);
        }
        VpnScreens.serverList(model, false, requestTunnel, composer, 0);
        ServersTab(app, model, (O1.a_2) openConfigs, (O1.a_2) openPremium, composer, 0);
        composer.p(false);
    }

    /**
     * The tunnel's card: its state and the connect/disconnect button; while connected the server,
     * its latency (a press measures again), the traffic both ways and the uptime; after a failure
     * the reason.
     */
    public static void ConnectionCard(ServerListModel model, pro.mirenor.app.vpn.TunnelService.Source source, O1.f_2 requestTunnel, O1.a_2 stopTunnel, G.p_2 composer, int flags) {
        composer.Q(1979531010);
        pro.mirenor.app.vpn.TunnelService.Companion tunnel = pro.mirenor.app.vpn.TunnelService.Companion;
        pro.mirenor.app.vpn.TunnelState state = (pro.mirenor.app.vpn.TunnelState) G.d_2.o(tunnel.getState(), composer, 0).getValue();
        String label = (String) G.d_2.o(tunnel.getActiveLabel(), composer, 0).getValue();
        String uri = (String) G.d_2.o(tunnel.getActiveUri(), composer, 0).getValue();
        String error = (String) G.d_2.o(tunnel.getLastError(), composer, 0).getValue();
        long uptime = (Long) G.d_2.o(tunnel.getUptimeSeconds(), composer, 0).getValue();
        G.d0_2 traffic = G.d_2.o(VpnTabKt.tunnelTraffic, new B1.j_2(0L, 0L), composer, 0);
        boolean connected = state == pro.mirenor.app.vpn.TunnelState.CONNECTED;
        boolean connecting = state == pro.mirenor.app.vpn.TunnelState.CONNECTING;
        // The VPN tab always connects automatically, among the chosen country's servers (or all).
        java.util.List servers = model.getFilteredServers();
        O1.a_2 onClick = (O1.a_2) rememberFor(composer, 1,
                () -> new NotifyAction(connected, connecting, stopTunnel, servers, requestTunnel, true, pro.mirenor.app.vpn.TunnelService.Source.VPN), connected, connecting, stopTunnel, servers, requestTunnel);
        VpnScreens.vpnStatusRow(state, false, onClick, composer, 0);
        // The server the tunnel runs through, measured whenever it changes.
        app.dns.ServerEntry active = null;
        for (Object entry : model.getVisibleServers()) {
            if (((app.dns.ServerEntry) entry).profile.getUri().equals(uri)) {
                active = (app.dns.ServerEntry) entry;
            }
        }
        app.dns.ServerEntry measured = active;
        G.d0_2 latency = state(composer, 2, null);
        G.d0_2 measuring = state(composer, 3, Boolean.FALSE);
        G.d_2.e(measured, connected, (scope, continuation) -> new NullableLatencyLambda(measured, connected, latency, measuring).invoke((kotlin.coroutines.Continuation) continuation), composer, 0);
        f2.c_2 scope = G.d_2.w(composer);
        if (connected) {
            InfoRow("Server", label != null ? label : "", Palette.text, composer, 0);
            if (source == pro.mirenor.app.vpn.TunnelService.Source.CONFIGS) {
                C.L0_2.b("Started from the Configs tab", null, secondaryText, y2.d_2.w0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            if (measured != null) {
                Long ms = (Long) latency.getValue();
                String value = (Boolean) measuring.getValue() ? "measuring\u2026" : ms != null ? ms + " ms" : "no answer";
                kotlin.jvm.functions.Function0 measure = () -> a2.w_2.q(scope, null, null,
                        (kotlin.jvm.functions.Function2) (s, continuation) -> new LatencyMeasureLambda(measured.profile, measuring, latency).invoke((kotlin.coroutines.Continuation) continuation), 3);
                C.L0_2.b("Latency", null, secondaryText, y2.d_2.w0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                C.r0_2.e(measure, null, true, null, null, null, null, null, null,
                        O.f_2.b(1979546210, new ServerComposables.Label(value, Palette.text), composer), composer, 805306368, 0);
            }
            new TrafficRow(0, traffic).g(composer, 0);
            new TrafficRow(1, traffic).g(composer, 0);
            InfoRow("Uptime", String.format(java.util.Locale.US, "%d:%02d:%02d", uptime / 3600, uptime / 60 % 60, uptime % 60), Palette.text, composer, 0);
        } else if (state == pro.mirenor.app.vpn.TunnelState.FAILED && error != null) {
            C.L0_2.b(error, null, Palette.accent, y2.d_2.w0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        }
        composer.p(false);
    }

    /** The VPN tab's ways to more servers: your own configs, or Premium. */
    public static void ServersTab(MireNorApp app, ServerListModel model, O1.a_2 openConfigs, O1.a_2 openPremium, G.p_2 composer, int flags) {
        composer.Q(-1354221905);
        C.r0_2.e(openConfigs, null, true, null, null, null, null, null, null,
                O.f_2.b(-1354215730, new ServerComposables.Label("Open Configs", Palette.accent), composer), composer, 805306368, 0);
        C.r0_2.e(openPremium, null, true, null, null, null, null, null, null,
                O.f_2.b(-1354213810, new ServerComposables.Label("Open Premium", Palette.accent), composer), composer, 805306368, 0);
        composer.p(false);
    }

    /** remember(inputs) { create() } in its own group: made again when an input changed. */
    private static Object rememberFor(G.p_2 composer, int key, java.util.function.Supplier<Object> create, Object... inputs) {
        composer.Q(key);
        boolean changed = false;
        for (Object input : inputs) {
            changed |= composer.f(input);
        }
        Object value = composer.G();
        if (changed || value == G.l_2.a) {
            value = create.get();
            composer.Z(value);
        }
        composer.p(false);
        return value;
    }

    // ---- Configs tab ----

    /** The Configs tab. */
    public static void ServersScreen(MireNorApp app, ServerListModel model, O1.Function3 requestTunnel, O1.Function0 stopTunnel, G.p_2 composer, int flags) {
        composer.Q(1613546211);
        title("Configs", composer);
        composer.p(false);
    }

    // ---- Premium tab ----

    /** The Premium tab. */
    public static void SettingsScreen(MireNorApp app, boolean signedIn, O1.Function0 openStore, O1.Function0 openSignIn, G.p_2 composer, int flags) {
        composer.Q(-1917417096);
        title("Premium", composer);
        composer.p(false);
    }

    // ---- Support tab ----

    /** The Support tab. */
    public static void AboutScreen(MireNorApp app, G.p_2 composer, int flags) {
        composer.Q(-570167353);
        title("Support", composer);
        composer.p(false);
    }

    // ---- Account tab ----

    /** The Account tab while signed in. */
    public static void AccountDetails(MireNorApp app, O1.Function0 openPremium, O1.Function0 onSignedOut, G.p_2 composer, int flags) {
        composer.Q(1102390112);
        title("Account", composer);
        composer.p(false);
    }

    /** The Account tab while signed out. */
    public static void SignInScreen(MireNorApp app, boolean loggingIn, O1.Function0 onSignedIn, G.p_2 composer, int flags) {
        composer.Q(-278532425);
        title("Sign in", composer);
        composer.p(false);
    }

    // ---- Shared rows and helpers ----

    /** A label and its value on one row. */
    public static void InfoRow(String label, String value, long color, G.p_2 composer, int flags) {
        composer.Q(-1325104540);
        C.L0_2.b(label, null, secondaryText, y2.d_2.w0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
        C.L0_2.b(value, null, color, y2.d_2.w0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        composer.p(false);
    }

    /** A country of the VPN tab's list (or Automatic): its flag or icon, title and subtitle, pressed as one. */
    public static void CountryGroupRow(String flag, String iconPath, String title, String subtitle, boolean selected, boolean highlighted, kotlin.jvm.functions.Function0 onClick, G.p_2 composer, int flags) {
        composer.Q(-1129412930);
        C.r0_2.e(onClick, null, true, null, null, null, null, null, null,
                O.f_2.b(-1129405227, new ServerComposables.Label((flag != null ? flag + " " + title : title) + (selected ? " \u2713" : ""), selected || highlighted ? Palette.accent : Palette.text), composer), composer, 805306368, 0);
        C.L0_2.b(subtitle, null, secondaryText, y2.d_2.w0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        composer.p(false);
    }

    /** "Sending…" while the state holds true. */
    public static boolean isSending(G.d0_2 state) {
        return (Boolean) state.getValue();
    }

    /** "Checking…" while the state holds true. */
    public static boolean isChecking(G.d0_2 state) {
        return (Boolean) state.getValue();
    }

    /** One direction of the tunnel's traffic: the arrow and the bytes, bright while any moved. */
    public static void TrafficStat(String arrow, String bytes, boolean active, G.p_2 composer, int flags) {
        composer.Q(1404381218);
        C.L0_2.b(arrow + " " + bytes, null, active ? Palette.text : secondaryText, y2.d_2.w0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        composer.p(false);
    }

    /** The scaffold's content padding. */
    static final r.J_2 PADDING = new r.J_2() {
    };

    static void title(String text, G.p_2 composer) {
        C.L0_2.b(text, null, Palette.text, y2.d_2.w0(22), null, D0.l_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
    }

    /** remember { initial() } in its own group. */
    static Object remember(G.p_2 composer, int key, java.util.function.Supplier<Object> initial) {
        composer.Q(key);
        Object value = composer.G();
        if (value == G.l_2.a) {
            value = initial.get();
            composer.Z(value);
        }
        composer.p(false);
        return value;
    }

    /** remember { mutableStateOf(initial) } in its own group. */
    static G.d0_2 state(G.p_2 composer, int key, Object initial) {
        return (G.d0_2) remember(composer, key, () -> G.d_2.I(initial, G.X_2.j));
    }
}
