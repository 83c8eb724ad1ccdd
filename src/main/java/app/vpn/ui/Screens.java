/*
 * Draws the app's five tabs and the rows they share, each as a static method that takes the
 * composer and a flags word and brackets its body between composer.Q with a fixed key and a
 * matching composer.p(false). MainScreen holds the state that spans tabs: the server list model,
 * the selected tab and the sign-in flags. It passes the model and the tunnel callbacks down to the
 * tab bodies. HomeScreen, ConnectionCard and ServersScreen read the tunnel from the flows on
 * TunnelService.Companion; SettingsScreen and OrderCard create and follow shop orders; AboutScreen
 * shows support and diagnostics; AccountDetails and SignInScreen cover the account. Per-screen
 * values live in remember, state and rememberFor, which put each slot under its own small integer
 * key, so the order and keys of these calls must stay the same from one pass to the next.
 */
package app.vpn.ui;

import pro.mirenor.app.MireNorApp;

/**
 * The app's screens and shared rows, in the compiled form of the classes beside them: the composer
 * and its flags come last, groups and remembered values go through the composer.
 */
public final class Screens {
    /**
     * ScreenPadding and screenPadding are two names for the same 16; changing the first also
     * changes the second, since it is copied from it when the class loads.
     */
    public static final float ScreenPadding = 16.0f;
    public static final float screenPadding = ScreenPadding;
    public static final float itemSpacing = 8.0f;
    /**
     * SecondaryTextColor and secondaryText both hold Palette.muted; secondaryText is the one the
     * rows in this class pass for labels and captions.
     */
    public static final long SecondaryTextColor = Palette.muted;
    public static final long secondaryText = Palette.muted;
    public static final long hintText = Palette.subtle;
    public static final long accent = Palette.accent;
    public static final long outline = Palette.outline;
    public static final long selectedBackground = Palette.surfaceRaised;
    /**
     * ActiveColor and ProgressColor share the accent, and the progress track uses the outline, so
     * a palette change moves all three together.
     */
    public static final long ActiveColor = Palette.accent;
    public static final long ProgressColor = Palette.accent;
    public static final long ProgressTrackColor = Palette.outline;

    /** The theme around the app: it only hands the composer on to its content. */
    public static void AppTheme(O.a_2 content, G.p_2 composer, int flags) {
        // Adds nothing around its content: the group opened here is closed as soon as content
        // returns, and content receives the caller's flags masked with 14, so no other bits reach
        // it.
        composer.Q(1716264390);
        content.invoke(composer, flags & 14);
        composer.p(false);
    }

    /**
     * The five-tab shell. Keeps the server list, the selected tab, whether a token is stored,
     * whether sign-in was opened from Premium, and the logging-in flag; loads the server list once.
     */
    public static void MainScreen(MireNorApp app, kotlin.jvm.functions.Function3 requestTunnel, kotlin.jvm.functions.Function0 stopTunnel, kotlin.jvm.functions.Function0 openStore, G.p_2 composer, int flags) {
        composer.Q(-1190376430);
        // Made only when slot 1 is empty, from the settings of the first app seen; a later app
        // argument does not replace the model.
        ServerListModel model = (ServerListModel) remember(composer, 1, () -> new ServerListModel(app.settings()));
        G.d0_2 selectedTab = state(composer, 2, MainTab.VPN);
        // The stored-token check runs only when slot 3 is first filled. After that, signedIn
        // changes only when something sets it, such as the refused effect below, not when the
        // stored token changes.
        G.d0_2 signedIn = state(composer, 3, app.settings().prefs.getString("token", null) != null);
        G.d0_2 openedFromSettings = state(composer, 4, Boolean.FALSE);
        G.d0_2 loggingIn = state(composer, 5, Boolean.FALSE);
        // The shop refused the stored token: the Account tab asks to sign in again.
        boolean refused = (Boolean) G.d_2.o(app.api().stateFlow, composer, 0).getValue();
        // Keyed on refused, so the block reruns each time the flag flips. Only a true value acts:
        // it signs out and marks the logging-in step. A false value leaves both states as they
        // are.
        G.d_2.e(refused, (scope, continuation) -> {
            if (refused) {
                signedIn.setValue(Boolean.FALSE);
                loggingIn.setValue(Boolean.TRUE);
            }
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
        // A sign-in ends the logging-in step.
        G.d_2.e(signedIn.getValue(), new ClearFlagEffect(signedIn, loggingIn, null), composer, 0);
        // Keyed on the remembered model, which is the same object on every pass, so the server
        // refresh runs once when MainScreen enters. The model's loading state is passed to the
        // job.
        G.d_2.e(model, new kotlin.jvm.functions.Function2() {
            @Override
            public Object invoke(Object scope, Object continuation) {
                return new RefreshServersJob(model, app, model.getLoading()).run((kotlin.coroutines.Continuation) continuation);
            }
        }, composer, 0);
        // Remembered with no inputs, so it keeps the app, callbacks and states of the first pass
        // for as long as slot 6 lives; the states are the same remembered objects anyway.
        MainScreenContent content = (MainScreenContent) remember(composer, 6, () -> new MainScreenContent(app, model,
                requestTunnel, stopTunnel, openStore, selectedTab, signedIn, openedFromSettings, loggingIn));
        // The tab bodies get the shared PADDING instance as their padding; the tab row is drawn
        // after them.
        content.invoke(PADDING, composer, 0);
        // Built once and holding selectedTab and openedFromSettings, with tag 1 choosing what
        // FieldChangeHandler does with a tab it is given.
        kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) remember(composer, 7, () -> new FieldChangeHandler(selectedTab, openedFromSettings, 1));
        // The selected tab is read fresh on every pass, so a tab change made through onSelect is
        // shown on the next pass.
        ServerComposables.tabContent((MainTab) selectedTab.getValue(), onSelect, composer, 0);
        composer.p(false);
        // ScreenWrapperLambda receives exactly the arguments and flags of this call with tag 0.
        // ServersTab uses 1, OrderCard 2, ConnectionCard 3 and ServerListScreen 4.
        composer.u(new ScreenWrapperLambda(app, requestTunnel, stopTunnel, openStore, flags, 0));
    }

    // ---- VPN tab ----

    /**
     * The VPN tab: the connection card, the purpose chooser, the locations (Automatic and one row a
     * country) and the links to the Configs and Premium tabs.
     */
    public static void HomeScreen(MireNorApp app, ServerListModel model, kotlin.jvm.functions.Function3 requestTunnel, kotlin.jvm.functions.Function0 stopTunnel, kotlin.jvm.functions.Function0 openConfigs, kotlin.jvm.functions.Function0 openPremium, G.p_2 composer, int flags) {
        composer.Q(-1482150431);
        title("VPN", composer);
        // State and source are read on every pass. Both feed the purpose actions and the card
        // below, so a state change rebuilds them.
        pro.mirenor.app.vpn.TunnelState state = (pro.mirenor.app.vpn.TunnelState) G.d_2.o(pro.mirenor.app.vpn.TunnelService.Companion.getState(), composer, 0).getValue();
        pro.mirenor.app.vpn.TunnelService.Source source = (pro.mirenor.app.vpn.TunnelService.Source) G.d_2.o(pro.mirenor.app.vpn.TunnelService.Companion.getSource(), composer, 0).getValue();
        // Either CONNECTED or CONNECTING counts as up here: a purpose picked during connecting
        // also reconnects.
        boolean reconnect = state == pro.mirenor.app.vpn.TunnelState.CONNECTED || state == pro.mirenor.app.vpn.TunnelState.CONNECTING;
        ConnectionCard(model, source, requestTunnel, stopTunnel, composer, 0);
        // The purpose chooser: a choice is saved and, while the tunnel is up, reconnects with it.
        C.L0_2.b("Purpose", null, secondaryText, y2.d_2.w0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
        // Read once before the loop, so every row compares against the same chosen purpose during
        // this pass.
        onboarding.Purpose chosen = model.purpose.getValue();
        // One copy of the filtered servers is taken per pass and shared by all purpose actions, so
        // they all reconnect among the same list.
        java.util.ArrayList servers = new java.util.ArrayList(model.getFilteredServers());
        for (onboarding.Purpose purpose : onboarding.Purpose.values()) {
            // Each purpose keeps its own slot, keyed by its ordinal. Its action is made again
            // whenever the model, the reconnect flag, the server list or requestTunnel differ from
            // the last pass.
            kotlin.jvm.functions.Function0 onChoose = (kotlin.jvm.functions.Function0) rememberFor(composer, purpose.ordinal(),
                    () -> new SavePurposeAction(model, purpose, reconnect, servers, requestTunnel), model, reconnect, servers, requestTunnel);
            // The chosen purpose shows its title followed by " ✓" in the accent colour; the others
            // show the bare title in the muted colour.
            C.r0_2.e(onChoose, null, true, null, null, null, null, null, null,
                    O.f_2.b(-1482130876, new ServerComposables.Label(purpose == chosen ? purpose.getTitle() + " \u2713" : purpose.getTitle(), purpose == chosen ? Palette.accent : Palette.muted), composer), composer, 805306368, 0);
        }
        VpnScreens.serverList(model, false, requestTunnel, composer, 0);
        ServersTab(app, model, openConfigs, openPremium, composer, 0);
        composer.p(false);
    }

    /**
     * The tunnel's card: its state and the connect/disconnect button; while connected the server,
     * its latency (a press measures again), the traffic both ways and the uptime; after a failure
     * the reason.
     */
    public static void ConnectionCard(ServerListModel model, pro.mirenor.app.vpn.TunnelService.Source source, kotlin.jvm.functions.Function3 requestTunnel, kotlin.jvm.functions.Function0 stopTunnel, G.p_2 composer, int flags) {
        composer.Q(1979531010);
        pro.mirenor.app.vpn.TunnelService.Companion tunnel = pro.mirenor.app.vpn.TunnelService.Companion;
        pro.mirenor.app.vpn.TunnelState state = (pro.mirenor.app.vpn.TunnelState) G.d_2.o(tunnel.getState(), composer, 0).getValue();
        String label = (String) G.d_2.o(tunnel.getActiveLabel(), composer, 0).getValue();
        String uri = (String) G.d_2.o(tunnel.getActiveUri(), composer, 0).getValue();
        String error = (String) G.d_2.o(tunnel.getLastError(), composer, 0).getValue();
        // The Long is unboxed on assignment, so the uptime flow must never hold null here.
        long uptime = (Long) G.d_2.o(tunnel.getUptimeSeconds(), composer, 0).getValue();
        G.d0_2 traffic = G.d_2.o(VpnTabKt.tunnelTraffic, new kotlin.Pair(0L, 0L), composer, 0);
        boolean connected = state == pro.mirenor.app.vpn.TunnelState.CONNECTED;
        boolean connecting = state == pro.mirenor.app.vpn.TunnelState.CONNECTING;
        // The VPN tab always connects automatically, among the chosen country's servers (or all).
        java.util.List servers = model.getFilteredServers();
        // Rebuilt whenever connected, connecting, stopTunnel, the server list or requestTunnel
        // change. It always carries Source.VPN and the automatic flag set to true.
        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberFor(composer, 1,
                () -> new NotifyAction(connected, connecting, stopTunnel, servers, requestTunnel, true, pro.mirenor.app.vpn.TunnelService.Source.VPN), connected, connecting, stopTunnel, servers, requestTunnel);
        VpnScreens.vpnStatusRow(state, false, onClick, composer, 0);
        // The server the tunnel runs through, measured whenever it changes.
        app.dns.ServerEntry active = null;
        // Every visible server is checked and the last match wins. A null uri matches nothing,
        // because equals(null) is false, and then active stays null and the latency section is
        // skipped.
        for (Object entry : model.getVisibleServers()) {
            if (((app.dns.ServerEntry) entry).profile.getUri().equals(uri)) {
                active = (app.dns.ServerEntry) entry;
            }
        }
        // A separate variable is needed because active is reassigned in the loop, and Java lambdas
        // can only capture effectively final locals.
        app.dns.ServerEntry measured = active;
        // latency and measuring are shared by the effect below and the press handler, so both
        // write to the same two slots.
        G.d0_2 latency = state(composer, 2, null);
        G.d0_2 measuring = state(composer, 3, Boolean.FALSE);
        // Keyed on the measured server and the connected flag, so a new server, or a connect or
        // disconnect, starts a new measurement.
        G.d_2.e(measured, connected, (scope, continuation) -> new NullableLatencyLambda(measured, connected, latency, measuring).invoke((kotlin.coroutines.Continuation) continuation), composer, 0);
        kotlinx.coroutines.CoroutineScope scope = G.d_2.w(composer);
        if (connected) {
            InfoRow("Server", label != null ? label : "", Palette.text, composer, 0);
            if (source == pro.mirenor.app.vpn.TunnelService.Source.CONFIGS) {
                C.L0_2.b("Started from the Configs tab", null, secondaryText, y2.d_2.w0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            if (measured != null) {
                Long ms = (Long) latency.getValue();
                // measuring wins first, then the result. For example, measuring false with ms 42
                // gives "42 ms", and ms null gives "no answer".
                String value = (Boolean) measuring.getValue() ? "measuring\u2026" : ms != null ? ms + " ms" : "no answer";
                // Each press launches another measurement on scope; nothing stops two presses from
                // running at the same time.
                kotlin.jvm.functions.Function0 measure = () -> kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (kotlin.jvm.functions.Function2) (s, continuation) -> new LatencyMeasureLambda(measured.profile, measuring, latency).invoke((kotlin.coroutines.Continuation) continuation));
                C.L0_2.b("Latency", null, secondaryText, y2.d_2.w0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                C.r0_2.e(measure, null, true, null, null, null, null, null, null,
                        O.f_2.b(1979546210, new ServerComposables.Label(value, Palette.text), composer), composer, 805306368, 0);
            }
            // TrafficRow 0 and 1 read the two halves of the same traffic pair, which starts at (0,
            // 0) before the flow gives a value.
            new TrafficRow(0, traffic).invoke(composer, 0);
            new TrafficRow(1, traffic).invoke(composer, 0);
            // 3725 seconds gives 1:02:05. Hours are not wrapped, so 90000 gives 25:00:00.
            // Locale.US keeps the digits ASCII on every device.
            InfoRow("Uptime", String.format(java.util.Locale.US, "%d:%02d:%02d", uptime / 3600, uptime / 60 % 60, uptime % 60), Palette.text, composer, 0);
        } else if (state == pro.mirenor.app.vpn.TunnelState.FAILED && error != null) {
            C.L0_2.b(error, null, Palette.accent, y2.d_2.w0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        }
        composer.p(false);
        composer.u(new ScreenWrapperLambda(model, source, requestTunnel, stopTunnel, flags, 3));
    }

    /** The VPN tab's ways to more servers: your own configs, or Premium. */
    public static void ServersTab(MireNorApp app, ServerListModel model, kotlin.jvm.functions.Function0 openConfigs, kotlin.jvm.functions.Function0 openPremium, G.p_2 composer, int flags) {
        composer.Q(-1354221905);
        C.r0_2.e(openConfigs, null, true, null, null, null, null, null, null,
                O.f_2.b(-1354215730, new ServerComposables.Label("Open Configs", Palette.accent), composer), composer, 805306368, 0);
        C.r0_2.e(openPremium, null, true, null, null, null, null, null, null,
                O.f_2.b(-1354213810, new ServerComposables.Label("Open Premium", Palette.accent), composer), composer, 805306368, 0);
        composer.p(false);
        composer.u(new ScreenWrapperLambda(app, model, openConfigs, openPremium, flags, 1));
    }

    /** remember(inputs) { create() } in its own group: made again when an input changed. */
    static Object rememberFor(G.p_2 composer, int key, java.util.function.Supplier<Object> create, Object... inputs) {
        // Works like remember, but first reports every input to composer.f. If any report is true,
        // or the slot still holds the empty marker G.l_2.a, create runs again and the new value
        // replaces the old one.
        composer.Q(key);
        boolean changed = false;
        for (Object input : inputs) {
            // The operator is |= and not ||, so every input goes through composer.f on every pass,
            // in order; a short-circuit would skip the later inputs once one had changed.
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

    /**
     * The Configs tab: Refresh and Add, the config list (the tunnel's config first while it is up)
     * with its header, rows and status line, and the add dialog. The visible configs are measured
     * when the tab opens.
     */
    public static void ServersScreen(MireNorApp app, ServerListModel model, kotlin.jvm.functions.Function3 requestTunnel, kotlin.jvm.functions.Function0 stopTunnel, G.p_2 composer, int flags) {
        composer.Q(1613546211);
        title("Configs", composer);
        G.d0_2 tunnelState = G.d_2.o(pro.mirenor.app.vpn.TunnelService.Companion.getState(), composer, 0);
        G.d0_2 activeServer = G.d_2.o(pro.mirenor.app.vpn.TunnelService.Companion.getActiveServer(), composer, 0);
        boolean connected = tunnelState.getValue() == pro.mirenor.app.vpn.TunnelState.CONNECTED;
        boolean connecting = tunnelState.getValue() == pro.mirenor.app.vpn.TunnelState.CONNECTING;
        kotlinx.coroutines.CoroutineScope tabScope = G.d_2.w(composer);
        // Refreshes, measurements, tests and imports outlive the tab: the tab's main thread without its job.
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) remember(composer, 0, () -> new kotlinx.coroutines.internal.ContextScope(tabScope.getCoroutineContext().minusKey(kotlinx.coroutines.Job.Key)));
        // The clipboard is built once from the app and shared by the rows and the add dialog
        // through PullRefreshContent and PasteConfigContent.
        q0.f0_2 clipboard = (q0.f0_2) remember(composer, 1, () -> new q0.g_2(app));
        s.x_2 listState = (s.x_2) remember(composer, 2, s.x_2::new);
        G.d0_2 showAdd = state(composer, 3, Boolean.FALSE);
        G.d0_2 addText = state(composer, 4, "");

        // Read once per pass; the same value gates the measure effect, the Refresh button's
        // enabled state and its label.
        boolean loading = model.getLoading().getValue();
        composer.Q(1613549870);
        // The configs are measured when the tab opens; a refresh measures them after it loads.
        if (!loading) {
            // The measuring job is launched on the detached scope instead of running in the
            // effect's own coroutine. It therefore keeps going after the tab leaves, and the
            // effect itself finishes at once.
            G.d_2.e(model, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, k) -> kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (s2, k2) -> new MeasurePingsJob(model).run((kotlin.coroutines.Continuation) k2)), composer, 0);
        }
        composer.p(false);
        // A new refresh lambda is built on every pass. The button below is enabled only while not
        // loading, so this button cannot start a second refresh during one.
        kotlin.jvm.functions.Function0<Object> refresh = () -> kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, k) -> new RefreshServersJob(model, app, model.getLoading()).run((kotlin.coroutines.Continuation) k));
        C.r0_2.e(refresh, null, !loading, null, null, null, null, null, null,
                O.f_2.b(1613552004, new ServerComposables.Label(loading ? "Refreshing\u2026" : "Refresh", Palette.accent), composer), composer, 805306368, 0);
        composer.Q(1613553117);
        // With no configs at all the empty list offers its own Add button.
        if (!model.getServers().isEmpty()) {
            // Remembered under key 1 inside its own group, so it does not clash with the
            // clipboard's key 1 one level up.
            kotlin.jvm.functions.Function0 open = (kotlin.jvm.functions.Function0) remember(composer, 1, () -> new StateSetterAction(showAdd, 4));
            C.r0_2.e(open, null, false, null, null, null, null, null, null, ScreenLambdas.ADD_CONFIG_BUTTON_CONTENT, composer, 805306368, 510);
        }
        composer.p(false);

        // Null unless the tunnel is connected or connecting, so the sort and the current-config
        // check treat a stopped tunnel as having no active config.
        String activeUri = connected || connecting ? (String) activeServer.getValue() : null;
        // The sort works on a copy, so the model's visible list keeps its own order.
        java.util.List<app.dns.ServerEntry> servers = new java.util.ArrayList<>(model.getVisibleServers());
        // The current-config check on the next line only looks at the first entry. If
        // SortComparator does not put the active config first, current falls back to the selected
        // server.
        servers.sort(new SortComparator(0, activeUri));
        // The current config is the tunnel's while it is up, else the selected one.
        app.dns.ServerEntry current = activeUri != null && !servers.isEmpty() && activeUri.equals(servers.get(0).profileKey()) ? servers.get(0) : model.getSelectedServer();
        // Rebuilt on every pass with the sorted list, the current config and the shared clipboard
        // and scope, and drawn in BOX.
        new PullRefreshContent(listState, model, connected, connecting, requestTunnel, servers, current, tunnelState,
                scope, clipboard, app, showAdd).invoke(BOX, composer, 0);

        composer.Q(1613560212);
        if ((Boolean) showAdd.getValue()) {
            // The dialog's error lives in its group, so each opening starts without one.
            G.d0_2 addError = state(composer, 1, null);
            // Remembered once for the life of the open dialog; the scope it captures is itself
            // remembered, so it stays the same.
            kotlin.jvm.functions.Function1 onSubmit = (kotlin.jvm.functions.Function1) remember(composer, 2, () -> new AddConfigsAction(app, model, scope));
            kotlin.jvm.functions.Function0 close = (kotlin.jvm.functions.Function0) remember(composer, 3, () -> new StateSetterAction(showAdd, 3));
            // The dialog parts are drawn in a fixed order: the label, the paste field, the submit
            // and close buttons, then TrafficRow 3 with the close action.
            ScreenLambdas.ADD_CONFIG_LABEL_CONTENT.invoke(composer, 6);
            new PasteConfigContent(clipboard, addText, addError).invoke(composer, 0);
            new EnabledButtonContent(onSubmit, close, addText, addError).invoke(composer, 0);
            new TrafficRow(3, close).invoke(composer, 0);
        } else {
            // A closed dialog drops its text.
            G.d_2.e(Boolean.FALSE, new ResetFormStateJob(showAdd, addText, null), composer, 0);
        }
        // Two closes are needed: the first ends the dialog's group and the second ends the group
        // opened at the top of ServersScreen.
        composer.p(false);
        composer.p(false);
    }

    /**
     * A config of the Configs tab: its name, pressed to select it; its status and latency (a test's
     * result over the last measurement); Test, Copy, Share, and Delete (imported) or Hide.
     */
    public static void ServerRow(app.dns.ServerEntry entry, boolean highlighted, boolean connected, app.dns.ProfileStatus status, Long lastLatency, Long pingMs, boolean hasPing, boolean isPinging,
            kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function0 onTest, kotlin.jvm.functions.Function0 onCopy, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function0 onDelete, G.p_2 composer, int flags, int flags1) {
        composer.Q(-1420786157);
        C.r0_2.e(onSelect, null, true, null, null, null, null, null, null,
                O.f_2.b(-1420783021, new ServerComposables.Label(entry.displayName(), highlighted ? Palette.accent : Palette.text), composer), composer, 805306368, 0);
        // Takes the first source that applies. While testing it shows "testing…". After a test it
        // shows pingMs + " ms", or "no answer" if pingMs is null. Otherwise it shows the last
        // latency, or null if there is none. For example, hasPing false with lastLatency 80 gives
        // "Good · 80 ms".
        String latency = isPinging ? "testing\u2026" : hasPing ? (pingMs != null ? pingMs + " ms" : "no answer") : lastLatency != null ? lastLatency + " ms" : null;
        // Looked up by status.ordinal(), so this array must follow the order of ProfileStatus's
        // constants and hold one entry for each of them.
        String[] statuses = {"Good", "Unstable", "Offline", "Unknown"};
        C.L0_2.b(latency != null ? statuses[status.ordinal()] + " \u00b7 " + latency : statuses[status.ordinal()], null, secondaryText, y2.d_2.w0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        // Imported configs say Delete and others say Hide, but both run the same onDelete.
        String[] labels = {"Test", "Copy", "Share", entry.imported ? "Delete" : "Hide"};
        kotlin.jvm.functions.Function0[] actions = {onTest, onCopy, onShare, onDelete};
        for (int i = 0; i < actions.length; i++) {
            C.r0_2.e(actions[i], null, true, null, null, null, null, null, null,
                    O.f_2.b(-1420770000 + i, new ServerComposables.Label(labels[i], Palette.muted), composer), composer, 805306368, 0);
        }
        composer.p(false);
    }

    /** The BoxScope the Configs list is drawn in. */
    static final androidx.compose.foundation.layout.a_2 BOX = new androidx.compose.foundation.layout.a_2() {
    };

    // ---- Premium tab ----

    /**
     * The Premium tab: the plans of the VPN or the Configs product (a plan billed by volume as a
     * custom size with a quantity), the chosen plan bought as an order (signed out, Buy opens
     * sign-in), the open order's card followed until it is paid, and the update link.
     */
    public static void SettingsScreen(MireNorApp app, boolean signedIn, kotlin.jvm.functions.Function0 openStore, kotlin.jvm.functions.Function0 openSignIn, G.p_2 composer, int flags) {
        composer.Q(-1917417096);
        title("Premium", composer);
        // Slots 1 to 8 hold the plans, the shop settings, the open order, the error, the product
        // toggle, the chosen plan id, the quantity (starting at 1) and the plan being sent.
        G.d0_2 plans = state(composer, 1, null);
        G.d0_2 config = state(composer, 2, null);
        G.d0_2 order = state(composer, 3, null);
        G.d0_2 error = state(composer, 4, null);
        G.d0_2 showConfigs = state(composer, 5, Boolean.FALSE);
        G.d0_2 selectedPlanId = state(composer, 6, null);
        G.d0_2 quantity = state(composer, 7, 1);
        G.d0_2 pendingPlan = state(composer, 8, null);
        kotlinx.coroutines.CoroutineScope scope = G.d_2.w(composer);
        // When the tab opens, and again after a sign-in: the payment settings, the plans, the open order.
        G.d_2.e(signedIn, new LoadShopAction(app, plans, config, order, error), composer, 0);
        // A load or order error is shown above everything else on the tab, including the order
        // card.
        if (error.getValue() != null) {
            VpnScreens.line((String) error.getValue(), Palette.accent, composer);
        }
        app.shop.client.Order current = (app.shop.client.Order) order.getValue();
        if (current != null) {
            composer.Q(-1917400001);
            // Only a pending order is followed. Once its status changes, the branch is skipped,
            // and its effect stops with it.
            if ("pending".equals(current.status)) {
                composer.Q(-1917400002);
                // Keyed on the order id, so a different order starts a new follow.
                G.d_2.e(current.id, new FollowOrderAction(app, current.id, order), composer, 0);
                composer.p(false);
            }
            // Here ShareOrPayAction acts as the cancel action, holding the scope, order and error
            // states. StateSetterAction with tag 0 on the order state is the way back to the
            // plans.
            OrderCard(current, amountText(current.payAmountMicro), new ShareOrPayAction(scope, app, current, order, error),
                    new StateSetterAction(order, 0), composer, 0);
            composer.p(false);
        } else {
            composer.Q(-1917400003);
            java.util.List<?> all = (java.util.List<?>) plans.getValue();
            // While the plans are still null, ResetContent is shown in their place. The product
            // toggles and the Buy button are still drawn, and Buy stays off because no plan can be
            // chosen.
            if (all == null) {
                new ResetContent(0).invoke(composer, 0);
            } else {
                composer.Q(-1917400004);
                // Reruns when the plan list or the product toggle changes, with the plans, the
                // toggle and the selected id in reach.
                G.d_2.e(all, showConfigs.getValue(), new ConfigSelectionJob(plans, showConfigs, selectedPlanId, null), composer, 0);
                composer.p(false);
            }
            boolean configs = (Boolean) showConfigs.getValue();
            // One callback serves both buttons; TabSelectAction 4 and 5 tell the two presses
            // apart.
            kotlin.jvm.functions.Function1 show = (kotlin.jvm.functions.Function1) remember(composer, 1, () -> new StateUpdateCallback(showConfigs, 0));
            VpnScreens.button("VPN plans", new TabSelectAction(4, show), true, configs ? Palette.muted : Palette.accent, -1917400005, composer);
            VpnScreens.button("Config plans", new TabSelectAction(5, show), true, configs ? Palette.accent : Palette.muted, -1917400006, composer);
            // The product's plans; the first one billed by volume is the custom size.
            java.util.List<app.shop.client.Plan> visible = new java.util.ArrayList<>();
            app.shop.client.Plan custom = null;
            for (Object item : all != null ? all : java.util.List.of()) {
                app.shop.client.Plan p = (app.shop.client.Plan) item;
                // A plan belongs to the Configs product only when its product is exactly
                // "configs". For example, with the toggle off, a plan whose product is null or
                // "vpn" is listed.
                if ("configs".equals(p.product) == configs) {
                    visible.add(p);
                    // Only the first volume plan of the product becomes the custom size. Any later
                    // volume plan is listed as an ordinary option.
                    if (custom == null && "volume".equals(p.billing)) {
                        custom = p;
                    }
                }
            }
            String selectedId = (String) selectedPlanId.getValue();
            // "custom-size" selects the custom plan. A visible plan whose id equals the selected
            // id then takes over, and a null or unknown id leaves no plan chosen.
            app.shop.client.Plan plan = "custom-size".equals(selectedId) ? custom : null;
            for (app.shop.client.Plan p : visible) {
                if (p.id.equals(selectedId)) {
                    plan = p;
                }
            }
            for (app.shop.client.Plan p : visible) {
                if (p != custom) {
                    // Each option is keyed by the hash of its id, so two ids with the same hash
                    // would share a key.
                    composer.Q(p.id.hashCode());
                    VpnScreens.planOption(p, p == plan, new OptionMapBuilder(p, 0, selectedPlanId), composer, 0);
                    composer.p(false);
                }
            }
            // The custom plan is drawn after the fixed options, with the current quantity and
            // whether it is the chosen plan. The clamp callback is remembered once in slot 2.
            if (custom != null) {
                kotlin.jvm.functions.Function1 clamp = (kotlin.jvm.functions.Function1) remember(composer, 2, () -> new StateUpdateCallback(quantity, 1));
                new ContentLambda(custom, (Integer) quantity.getValue(), custom == plan, new StateSetterAction(selectedPlanId, 1), clamp::invoke, 0).invoke(composer, 0);
            }
            // The empty-product note appears only after the plans have loaded; while they load,
            // ResetContent stands in instead.
            if (all != null && visible.isEmpty()) {
                new DialogContent(0, 2, "No plans here yet.").invoke(composer, 0);
            }
            app.shop.client.ShopConfig shop = (app.shop.client.ShopConfig) config.getValue();
            boolean sending = pendingPlan.getValue() != null;
            // True only when the settings are known and say payments are off. Before the settings
            // load, Buy depends only on a plan being chosen and no order being sent.
            boolean unavailable = shop != null && !shop.paymentsConfigured;
            // Signed out, Buy only opens sign-in; signed in, it creates the order (LoadProfileAction).
            ConnectEffect buy = new ConnectEffect(plan, null, signedIn, openSignIn, scope, pendingPlan, error, app,
                    plan != null && "volume".equals(plan.billing), quantity, order);
            // OrderButtonContent's two flags: whether payments are set up, and whether the shop's settings are known.
            C.r0_2.e(buy, null, plan != null && !sending && !unavailable, null, null, null, null, null, null,
                    O.f_2.b(-1917400007, new OrderButtonContent(sending, shop != null && shop.paymentsConfigured, shop != null, plan), composer),
                    composer, 805306368, 0);
            // The sign-in hint is shown under Buy whenever signedIn is false, whatever plan is
            // chosen.
            if (!signedIn) {
                new DialogContent(0, 2, "Sign in to buy a plan.").invoke(composer, 0);
            }
            composer.p(false);
        }
        // The update link is drawn on every branch, after either the order card or the plans.
        VpnScreens.button("Get the latest version", openStore, true, Palette.accent, -1917400008, composer);
        composer.p(false);
    }

    /**
     * An order to pay: its plan and state, the address and amount (each copied to the clipboard),
     * the wallet link, and, while it waits for payment, cancel; then back to the plans. The
     * shop's payment settings give the token contract for the link and the terms.
     */
    public static void OrderCard(app.shop.client.Order order, String amount, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onBack, G.p_2 composer, int flags) {
        composer.Q(-1736620403);
        // The context comes from the composition and also yields the application, which must be a
        // MireNorApp for the cast below to succeed.
        android.content.Context context = (android.content.Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        q0.f0_2 clipboard = (q0.f0_2) remember(composer, 1, () -> new q0.g_2(context));
        G.d0_2 message = state(composer, 2, null);
        G.d0_2 config = state(composer, 3, null);
        // Loads only the shop settings, keyed on the order id: the other result slots are null, so
        // a new order loads them again.
        G.d_2.e(order.id, new LoadShopAction((MireNorApp) context.getApplicationContext(), null, config, null, null), composer, 0);
        app.shop.client.ShopConfig shop = (app.shop.client.ShopConfig) config.getValue();
        // The order's own asset and address win over the shop's. With neither, the asset becomes
        // "" and the address becomes null.
        String asset = order.asset != null ? order.asset : shop != null ? shop.asset : "";
        String address = order.payAddress != null ? order.payAddress : shop != null ? shop.payAddress : null;
        boolean pending = "pending".equals(order.status);
        new DialogContent(0, 0, "Order for " + order.planName).invoke(composer, 0);
        VpnScreens.labeledRow("Status", statusText(order.status), "paid".equals(order.status), composer, 0);
        VpnScreens.labeledRow("Address", address != null ? address : "\u2014", false, composer, 0);
        // The trim drops the space left by an empty asset, so amount "2.5" with asset "" gives
        // "2.5".
        VpnScreens.labeledRow("Amount", (amount + " " + asset).trim(), false, composer, 0);
        if (pending) {
            new DialogContent(0, 1, "Send exactly this amount to this address" + (order.chain != null ? " on " + order.chain : "") + ".").invoke(composer, 0);
            // Copy address and Open wallet stay disabled while no address is known; Copy amount is
            // always enabled.
            VpnScreens.button("Copy address", new ActionRunner(clipboard, order, message, 2), address != null, Palette.accent, -1736620404, composer);
            VpnScreens.button("Copy amount", new CopyAction(clipboard, amount, message, 2), true, Palette.accent, -1736620405, composer);
            VpnScreens.button("Open wallet", new ShareOrPayAction(order, amount, shop != null ? shop.contract : null, context, message),
                    address != null, Palette.accent, -1736620406, composer);
            if (shop != null) {
                // Singular only for exactly 1. For example, 3 gives "3 confirmations" and 0 gives
                // "0 confirmations".
                String confirmations = shop.confirmations == 1 ? "1 confirmation" : shop.confirmations + " confirmations";
                new DialogContent(0, 2, "Counted once it has " + confirmations + "; pay by " + order.expiresAt + ".").invoke(composer, 0);
            }
            // Cancel is offered only while the order is pending; other states show either the paid
            // note or nothing.
            C.r0_2.e(onCancel, null, true, null, null, null, null, null, null, ScreenLambdas.CANCEL_ORDER_BUTTON_CONTENT, composer, 805306368, 0);
        } else if ("paid".equals(order.status)) {
            new DialogContent(0, 1, "Payment received: the plan is on your account.").invoke(composer, 0);
        }
        // Back to plans is drawn for every status, followed by the last copy or wallet message, if
        // any.
        C.r0_2.e(onBack, null, true, null, null, null, null, null, null, ScreenLambdas.BACK_TO_PLANS_BUTTON_CONTENT, composer, 805306368, 0);
        if (message.getValue() != null) {
            new DialogContent(0, 2, (String) message.getValue()).invoke(composer, 0);
        }
        composer.p(false);
        composer.u(new ScreenWrapperLambda(order, amount, onCancel, onBack, flags, 2));
    }

    /** An amount in millionths of the asset as plain decimal text: 2500000 gives "2.5". */
    public static String amountText(long micro) {
        // BigDecimal.valueOf(micro, 6) puts the decimal point six places in. For example, 1234567
        // gives "1.234567", 1500 gives "0.0015", 1000000 gives "1" and 0 gives "0"; toPlainString
        // never uses exponent form.
        return java.math.BigDecimal.valueOf(micro, 6).stripTrailingZeros().toPlainString();
    }

    /**
     * A switch on a String throws NullPointerException for null, so status must be set. Any status
     * not listed here is shown as it is.
     */
    static String statusText(String status) {
        switch (status) {
            case "pending":
                return "Waiting for payment";
            case "paid":
                return "Paid";
            case "cancelled":
                return "Cancelled";
            case "expired":
                return "Expired";
            default:
                return status;
        }
    }

    // ---- Support tab ----

    /**
     * The Support tab: the shop's support contact (opened or copied), the tunnel's diagnostics
     * (copied), and the privacy card with the DNS modes.
     */
    public static void AboutScreen(MireNorApp app, G.p_2 composer, int flags) {
        composer.Q(-570167353);
        title("Support", composer);
        G.d0_2 config = state(composer, 1, null);
        G.d0_2 message = state(composer, 2, null);
        // The saved DNS mode, read back each time the tab opens.
        G.d0_2 dnsMode = (G.d0_2) remember(composer, 3, () -> G.d_2.I(savedDnsMode(app), G.X_2.j));
        q0.f0_2 clipboard = (q0.f0_2) remember(composer, 4, () -> new q0.g_2(app));
        // Keyed on app, so the shop settings load once for as long as the tab stays composed.
        G.d_2.e(app, new LoadShopAction(app, null, config, null, null), composer, 0);
        // The contact rows appear only after the settings have loaded and hold a contact.
        String contactText = config.getValue() != null ? ((app.shop.client.ShopConfig) config.getValue()).supportContact : null;
        if (contactText != null) {
            // Keyed by the contact text, so a changed contact gets a new open action and a new
            // copy action.
            kotlin.jvm.functions.Function0 open = (kotlin.jvm.functions.Function0) rememberFor(composer, 5, () -> new ActionRunner(app, contactText, message, 0), contactText);
            // With defaults 0, both the open action and the accent colour passed here are used.
            StatRow("Contact", contactText, open, Palette.accent, composer, 0, 0);
            kotlin.jvm.functions.Function0 copy = (kotlin.jvm.functions.Function0) rememberFor(composer, 6, () -> new CopyAction(clipboard, contactText, message, 0), contactText);
            C.r0_2.e(copy, null, true, null, null, null, null, null, null,
                    O.f_2.b(-570140120, new ServerComposables.Label("Copy contact", Palette.accent), composer), composer, 805306368, 0);
        }
        pro.mirenor.app.vpn.TunnelService.Companion tunnel = pro.mirenor.app.vpn.TunnelService.Companion;
        // Each value is read on every pass. For example, the state name CONNECTED becomes
        // "connected" through Locale.ROOT, which avoids locale-specific case rules.
        String[][] rows = {
                {"Tunnel", ((pro.mirenor.app.vpn.TunnelState) G.d_2.o(tunnel.getState(), composer, 0).getValue()).name().toLowerCase(java.util.Locale.ROOT)},
                {"Runtime", orDefault((String) G.d_2.o(tunnel.getRuntimeVersion(), composer, 0).getValue(), "unknown")},
                {"Last error", orDefault((String) G.d_2.o(tunnel.getLastError(), composer, 0).getValue(), "none")},
        };
        StringBuilder diagnostics = new StringBuilder();
        for (String[] row : rows) {
            // Defaults 12 sets both bits, so StatRow drops the null action and replaces the 0L
            // colour with Palette.text.
            StatRow(row[0], row[1], null, 0L, composer, 0, 12);
            // Rows are joined by newlines with no trailing one, for example "Tunnel:
            // connected\nRuntime: unknown\nLast error: none".
            diagnostics.append(diagnostics.length() > 0 ? "\n" : "").append(row[0]).append(": ").append(row[1]);
        }
        String diagnosticsText = diagnostics.toString();
        // Keyed by the whole text, so the copy action always carries the diagnostics shown on this
        // pass.
        kotlin.jvm.functions.Function0 copyDiagnostics = (kotlin.jvm.functions.Function0) rememberFor(composer, 7, () -> new CopyAction(clipboard, diagnosticsText, message, 1), diagnosticsText);
        C.r0_2.e(copyDiagnostics, null, true, null, null, null, null, null, null,
                O.f_2.b(-570130311, new ServerComposables.Label("Copy diagnostics", Palette.accent), composer), composer, 805306368, 0);
        if (message.getValue() != null) {
            C.L0_2.b((String) message.getValue(), null, secondaryText, y2.d_2.w0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        }
        // Remembered once with the app and the remembered dnsMode state; tag 1 is passed to
        // ScopedScreenContent, and it is drawn in CARD.
        ScopedScreenContent privacy = (ScopedScreenContent) remember(composer, 8, () -> new ScopedScreenContent(app, dnsMode, 1));
        privacy.invoke(CARD, composer, 0);
        composer.p(false);
    }

    static app.dns.DnsOption savedDnsMode(MireNorApp application) {
        // Reads "dns_mode" from getPreferences().prefs on each call, passing null to
        // DnsOption.parse when nothing is saved.
        return app.dns.DnsOption.parse(application.getPreferences().prefs.getString("dns_mode", null));
    }

    static String orDefault(String value, String fallback) {
        // Only null is replaced; an empty string is kept as it is.
        return value != null ? value : fallback;
    }


    // ---- Account tab ----

    /**
     * The Account tab while signed in: the subscription from /me, "Add data or time" (Premium) and
     * Sign out, which wipes the account and then reports it through onSignedOut.
     */
    public static void AccountDetails(MireNorApp app, kotlin.jvm.functions.Function0 openPremium, kotlin.jvm.functions.Function0 onSignedOut, G.p_2 composer, int flags) {
        composer.Q(1102390112);
        G.d0_2 subscription = state(composer, 1, null);
        // Keyed on app, so the session check runs once when the tab enters, with the subscription
        // slot in reach.
        G.d_2.e(app, launcher(new CheckSessionAction(subscription, app)::invoke), composer, 0);
        title("Account", composer);
        // Read from preferences on every pass, not remembered, so a newly saved email shows on the
        // next pass.
        String email = app.settings().prefs.getString("email", null);
        if (email != null) {
            InfoRow("Email", email, Palette.text, composer, 6);
        }
        // A present subscription is drawn with CardContentLambda tag 0; without one, tag 1 shows
        // the placeholder text.
        if (subscription.getValue() != null) {
            new CardContentLambda(0, subscription.getValue()).invoke(CARD, composer, 0);
        } else {
            new CardContentLambda(1, "No subscription on this account yet").invoke(CARD, composer, 0);
        }
        C.r0_2.e(openPremium, null, true, null, null, null, null, null, null, ScreenLambdas.ADD_DATA_BUTTON_CONTENT, composer, 805306368, 0);
        kotlinx.coroutines.CoroutineScope scope = G.d_2.w(composer);
        // Remembered with no inputs, so sign-out keeps the first scope and onSignedOut for as long
        // as slot 2 lives.
        Object signOut = remember(composer, 2, () -> new ActionRunner(scope, app, onSignedOut, 1));
        C.r0_2.e((ActionRunner) signOut, null, true, null, null, null, null, null, null, ScreenLambdas.SIGN_OUT_BUTTON_CONTENT, composer, 805306368, 0);
        composer.p(false);
    }

    /**
     * The Account tab while signed out: email and password, and the one-time-code step the shop
     * asks for. Continue stays off until the fields it needs are filled in.
     */
    public static void SignInScreen(MireNorApp app, boolean loggingIn, kotlin.jvm.functions.Function0 onSignedIn, G.p_2 composer, int flags) {
        composer.Q(-278532425);
        // Slots 1 to 10 hold the three fields, the password visibility, the checking and error
        // states, the two code-step flags, the sending flag and whether email codes are offered.
        G.d0_2 email = state(composer, 1, "");
        G.d0_2 password = state(composer, 2, "");
        G.d0_2 code = state(composer, 3, "");
        G.d0_2 passwordVisible = state(composer, 4, Boolean.FALSE);
        G.d0_2 checking = state(composer, 5, Boolean.FALSE);
        G.d0_2 error = state(composer, 6, null);
        G.d0_2 codeMode = state(composer, 7, Boolean.FALSE);
        G.d0_2 codePrompt = state(composer, 8, Boolean.FALSE);
        G.d0_2 sending = state(composer, 9, Boolean.FALSE);
        G.d0_2 emailCodes = state(composer, 10, Boolean.FALSE);
        X.o_2 codeFocus = (X.o_2) remember(composer, 11, X.o_2::new);
        kotlinx.coroutines.CoroutineScope scope = G.d_2.w(composer);
        // Keyed on app, so FetchStatusAction runs once per entry with emailCodes in reach.
        G.d_2.e(app, launcher(new FetchStatusAction(emailCodes, app)::invoke), composer, 0);
        // Rerun on every switch into or out of the code step, with codeMode and the code field's
        // focus object.
        G.d_2.e(codeMode.getValue(), new ClearErrorJob(codeMode, codeFocus, null), composer, 0);
        // The title depends only on the loggingIn argument, which MainScreen sets when the stored
        // token was refused.
        title(loggingIn ? "Sign in again" : "Sign in", composer);
        boolean inCodeMode = (Boolean) codeMode.getValue();
        if (!inCodeMode) {
            C.d0_2.a((String) email.getValue(), new StateUpdateCallback(email, 2), null, true, false, null, ScreenLambdas.EMAIL_LABEL_CONTENT, null,
                    null, null, null, null, null, false, null, null, null, true, 1, 1, null, null, null, composer, 0, 0, 0, 0);
            C.d0_2.a((String) password.getValue(), new StateUpdateCallback(password, 3), null, true, false, null, ScreenLambdas.PASSWORD_LABEL_CONTENT, null,
                    null, null, null, null, null, false, null, null, null, true, 1, 1, null, null, null, composer, 0, 0, 0, 0);
            new TrafficRow(2, passwordVisible).invoke(composer, 0);
            // Offered only when emailCodes is true, and enabled only for an email with a
            // non-whitespace character.
            if ((Boolean) emailCodes.getValue()) {
                C.r0_2.e(() -> launch(scope, new SubmitInputAction(sending, error, app, email, codeMode)::invoke), null,
                        !((String) email.getValue()).isBlank(), null, null, null, null, null, null,
                        O.f_2.b(-278512345, new ServerComposables.Label("Email me a code instead", Palette.accent), composer), composer, 805306368, 0);
            }
        } else {
            // The address is trimmed here, so leading or trailing spaces in the field are not
            // shown.
            C.L0_2.b("Enter the code we sent to " + ((String) email.getValue()).trim(), null, secondaryText, y2.d_2.w0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            // The code field, and the six cells that decorate it.
            kotlin.jvm.functions.Function2 codeField = (c, changed) -> {
                C.d0_2.a((String) code.getValue(), new StateUpdateCallback(code, 4), null, true, false, null, CODE_LABEL, null,
                        null, null, null, null, null, false, null, null, null, true, 1, 1, null, null, null, (G.p_2) c, 0, 0, 0, 0);
                return kotlin.Unit.INSTANCE;
            };
            // codeField is run once here on its own and is then also handed to OtpField, together
            // with the current code.
            codeField.invoke(composer, 0);
            new OtpField((String) code.getValue(), true).invoke(codeField, composer, 0);
            // Submitting the code uses the same SubmitInputAction as the email-me-a-code button,
            // and is disabled while sending.
            C.r0_2.e(() -> launch(scope, new SubmitInputAction(sending, error, app, email, codeMode)::invoke), null, !isSending(sending),
                    null, null, null, null, null, null, O.f_2.b(-278509870, new ToggleTextButtonContent(sending, 1), composer), composer, 805306368, 0);
            // Remembered in slot 12; StateSetterAction with tag 3 on codeMode is the way back to
            // the email step.
            Object changeEmail = remember(composer, 12, () -> new StateSetterAction(codeMode, 3));
            C.r0_2.e((StateSetterAction) changeEmail, null, true, null, null, null, null, null, null, ScreenLambdas.CHANGE_EMAIL_BUTTON_CONTENT, composer, 805306368, 0);
        }
        if (error.getValue() != null) {
            C.L0_2.b((String) error.getValue(), null, Palette.error, y2.d_2.w0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        }
        // In the code step the code must be exactly 6 characters long; "12345" keeps Continue off
        // and "123456" turns it on. Otherwise the password just has to be non-empty. Length is
        // checked, not whether the characters are digits.
        boolean filled = !((String) email.getValue()).isBlank()
                && (inCodeMode ? ((String) code.getValue()).length() == 6 : !((String) password.getValue()).isEmpty());
        // Built on every pass, not remembered. It captures the same remembered states each time,
        // plus the current onSignedIn and app.session().
        ConnectVpnAction signIn = new ConnectVpnAction(checking, error, email, app, password, code, onSignedIn, codeMode, codePrompt, true, app.session(), sending);
        // Continue needs the fields filled and neither a check nor a send in progress, so one
        // submit cannot overlap another.
        C.r0_2.e(() -> launch(scope, signIn::invoke), null, filled && !isChecking(checking) && !isSending(sending), null, null, null, null, null, null,
                O.f_2.b(-278501136, new ScopedScreenContent(sending, checking), composer), composer, 805306368, 0);
        composer.p(false);
    }

    /** The code field's label. */
    static final O.a_2 CODE_LABEL = new O.a_2(-278498811, new ServerComposables.Label("Code", Palette.muted), false);

    // ---- Shared rows and helpers ----

    /** A label and its value on one row. */
    public static void InfoRow(String label, String value, long color, G.p_2 composer, int flags) {
        // The label is always in the secondary colour; only the value takes the colour passed in.
        composer.Q(-1325104540);
        C.L0_2.b(label, null, secondaryText, y2.d_2.w0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
        C.L0_2.b(value, null, color, y2.d_2.w0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        composer.p(false);
    }

    /** A country of the VPN tab's list (or Automatic): its flag or icon, title and subtitle, pressed as one. */
    public static void CountryGroupRow(String flag, String iconPath, String title, String subtitle, boolean selected, boolean highlighted, kotlin.jvm.functions.Function0 onClick, G.p_2 composer, int flags) {
        composer.Q(-1129412930);
        // The title is prefixed by the flag, when there is one, and followed by " ✓" when
        // selected. For example, a null flag with title "Automatic", selected, gives "Automatic
        // ✓". Either selected or highlighted turns it accent.
        C.r0_2.e(onClick, null, true, null, null, null, null, null, null,
                O.f_2.b(-1129405227, new ServerComposables.Label((flag != null ? flag + " " + title : title) + (selected ? " \u2713" : ""), selected || highlighted ? Palette.accent : Palette.text), composer), composer, 805306368, 0);
        C.L0_2.b(subtitle, null, secondaryText, y2.d_2.w0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        composer.p(false);
    }

    /** "Sending…" while the state holds true. */
    public static boolean isSending(G.d0_2 state) {
        // The value is unboxed, so the state must hold a Boolean; the states passed in here start
        // at FALSE.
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

    /** A Kotlin action's compiled `suspend operator fun invoke(scope)`. */
    interface Suspending {
        Object invoke(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation continuation);
    }

    /** A suspend action as the block that effects and launches run. */
    static kotlin.jvm.functions.Function2 launcher(Suspending action) {
        // The scope and continuation arrive untyped and are cast before they are handed to the
        // action.
        return (scope, continuation) -> action.invoke((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
    }

    /** Launches a suspend action on the screen's scope, as a button's onClick does. */
    static Object launch(kotlinx.coroutines.CoroutineScope scope, Suspending action) {
        // EmptyCoroutineContext adds nothing, so the coroutine runs in the scope's own context.
        // The Unit result lets a button lambda return it directly.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, launcher(action));
        return kotlin.Unit.INSTANCE;
    }

    /** The scope that Column and Card hand their content. */
    static final r.u_2 CARD = new r.u_2() {
    };

    /** The scaffold's content padding. */
    static final r.J_2 PADDING = new r.J_2() {
    };

    static void title(String text, G.p_2 composer) {
        // Every tab title uses the same size 22 and the same text colour.
        C.L0_2.b(text, null, Palette.text, y2.d_2.w0(22), null, D0.l_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
    }

    /** remember { initial() } in its own group. */
    static Object remember(G.p_2 composer, int key, java.util.function.Supplier<Object> initial) {
        // initial runs only when the slot under key still holds the marker G.l_2.a. After that,
        // the stored value is returned as it is, and a different initial has no effect.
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
        // initial is used only the first time; later calls with another value return the existing
        // state unchanged.
        return (G.d0_2) remember(composer, key, () -> G.d_2.I(initial, G.X_2.j));
    }

    /** A label and its value; pressing the value runs onClick when there is one. Bit 4 of defaults leaves out onClick, bit 8 the colour. */
    public static void StatRow(String label, String value, kotlin.jvm.functions.Function0 onClick, long color, G.p_2 composer, int flags, int defaults) {
        composer.Q(-1512263815);
        // The defaults bits win over the arguments. With defaults 12, an onClick and a colour that
        // were passed are both ignored.
        if ((defaults & 4) != 0) {
            onClick = null;
        }
        if ((defaults & 8) != 0) {
            color = Palette.text;
        }
        C.L0_2.b(label, null, secondaryText, y2.d_2.w0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
        if (onClick != null) {
            C.r0_2.e(onClick, null, true, null, null, null, null, null, null,
                    O.f_2.b(-1512255332, new ServerComposables.Label(value, color), composer), composer, 805306368, 0);
        } else {
            C.L0_2.b(value, null, color, y2.d_2.w0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        }
        composer.p(false);
    }
    // ---- Rows and aliases that the restart lambdas name ----

    /** The Premium tab under its other name. */
    public static void AppShell(MireNorApp app, boolean signedIn, kotlin.jvm.functions.Function0 openStore, kotlin.jvm.functions.Function0 openSignIn, G.p_2 composer, int flags) {
        // Draws SettingsScreen with the same arguments, then hands ComposableAction its own copy
        // of them with tag 0.
        SettingsScreen(app, signedIn, openStore, openSignIn, composer, flags);
        composer.u(new ComposableAction(app, signedIn, openStore, openSignIn, flags, 0));
    }

    /** The Configs tab under its other name. */
    public static void ServerListScreen(MireNorApp app, ServerListModel model, kotlin.jvm.functions.Function3 requestTunnel, kotlin.jvm.functions.Function0 stopTunnel, G.p_2 composer, int flags) {
        // Draws ServersScreen, then passes ScreenWrapperLambda tag 4 with the same arguments.
        ServersScreen(app, model, requestTunnel, stopTunnel, composer, flags);
        composer.u(new ScreenWrapperLambda(app, model, requestTunnel, stopTunnel, flags, 4));
    }

    /** A config row under its other name. */
    public static void ServerCard(app.dns.ServerEntry entry, boolean highlighted, boolean connected, app.dns.ProfileStatus status, Long lastLatency, Long pingMs,
            boolean hasPing, boolean isPinging, kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function0 onTest, kotlin.jvm.functions.Function0 onCopy, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function0 onDelete,
            G.p_2 composer, int flags, int flags1) {
        // Draws ServerRow with every argument unchanged, then hands ServerCardUpdater the same
        // values and both flag words.
        ServerRow(entry, highlighted, connected, status, lastLatency, pingMs, hasPing, isPinging, onSelect, onTest, onCopy, onShare, onDelete, composer, flags, flags1);
        composer.u(new ServerCardUpdater(entry, highlighted, connected, status, lastLatency, pingMs, hasPing, isPinging, onSelect, onTest, onCopy, onShare, onDelete, flags, flags1));
    }

    /** A header that can be pressed. */
    public static void HeaderBar(String text, boolean highlighted, S.o_2 modifier, kotlin.jvm.functions.Function0 onClick, G.p_2 composer, int flags) {
        composer.Q(-1730651250);
        // Unlike the other buttons here, this one takes the caller's modifier.
        C.r0_2.e(onClick, modifier, true, null, null, null, null, null, null,
                O.f_2.b(-1730648111, new ServerComposables.Label(text, highlighted ? Palette.accent : Palette.text), composer), composer, 805306368, 0);
        composer.p(false);
        // ComposableAction gets the flags first here, and then the action, modifier, text and
        // highlight.
        composer.u(new ComposableAction(flags, onClick, modifier, text, highlighted));
    }

    /** A title with an on/off switch; pressing it hands onChange the other state. */
    public static void SwitchRow(String title, boolean checked, S.o_2 modifier, kotlin.jvm.functions.Function1 onChange, G.p_2 composer, int flags) {
        composer.Q(-2106823364);
        C.L0_2.b(title, modifier, Palette.text, y2.d_2.w0(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        // The switch gets the checked value and the onChange callback unchanged; the title takes
        // the modifier.
        VpnScreens.settingSwitch(checked, onChange, composer, 0);
        composer.p(false);
        composer.u(new ComposableAction(title, checked, modifier, onChange, flags, 2));
    }

    /** A block that opens and closes: its "Show more"/"Show less" button, shown while visible. */
    public static void Section(int id, boolean expanded, boolean visible, kotlin.jvm.functions.Function0 onToggle, G.p_2 composer, int flags) {
        // The caller's id is used as the group key, so two sections drawn side by side need
        // different ids. When visible is false, only the empty group is left.
        composer.Q(id);
        if (visible) {
            C.r0_2.e(onToggle, null, true, null, null, null, null, null, null,
                    O.f_2.b(-1536261030, new ServerComposables.Label(expanded ? "Show less" : "Show more", Palette.accent), composer), composer, 805306368, 0);
        }
        composer.p(false);
        composer.u(new SectionUpdater(id, expanded, visible, onToggle, flags));
    }

    /** One line of text, dimmed while disabled and in the accent colour while highlighted. */
    public static void TextRow(String text, boolean enabled, boolean highlighted, S.o_2 modifier, G.p_2 composer, int flags) {
        composer.Q(-1291766468);
        // Highlight wins over enabled. For example, enabled false with highlighted true is drawn
        // in the accent colour, and only a plain disabled row is dimmed.
        C.L0_2.b(text, modifier, highlighted ? Palette.accent : enabled ? Palette.text : Palette.subtle, y2.d_2.w0(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        composer.p(false);
        composer.u(new TextRowUpdater(text, enabled, highlighted, modifier, flags));
    }
}
