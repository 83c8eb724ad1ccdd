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

    /** The VPN tab. */
    public static void HomeScreen(MireNorApp app, ServerListModel model, O1.Function3 requestTunnel, O1.Function0 stopTunnel, O1.Function0 openConfigs, O1.Function0 openPremium, G.p_2 composer, int flags) {
        composer.Q(-1482150431);
        title("VPN", composer);
        composer.p(false);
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

    /**
     * The Support tab: the shop's support contact (opened or copied), the tunnel's diagnostics
     * (copied), and the privacy card with the DNS modes.
     */
    public static void AboutScreen(MireNorApp app, G.p_2 composer, int flags) {
        composer.Q(-570167353);
        title("Support", composer);
        G.d0_2 contact = state(composer, 1, null);
        G.d0_2 message = state(composer, 2, null);
        // The saved DNS mode, read back each time the tab opens.
        G.d0_2 dnsMode = (G.d0_2) remember(composer, 3, () -> G.d_2.I(savedDnsMode(app), G.X_2.j));
        q0.f0_2 clipboard = (q0.f0_2) remember(composer, 4, () -> new q0.g_2(app));
        G.d_2.e(app, new kotlin.jvm.functions.Function2() {
            @Override
            public Object invoke(Object scope, Object continuation) {
                return new FetchSupportContactAction(contact, app).invoke((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
            }
        }, composer, 0);
        String contactText = (String) contact.getValue();
        if (contactText != null) {
            O1.a_2 open = (O1.a_2) rememberFor(composer, 5, contactText, () -> new ActionRunner(app, contactText, message, 0));
            StatRow("Contact", contactText, open, Palette.accent, composer, 0, 0);
            O1.a_2 copy = (O1.a_2) rememberFor(composer, 6, contactText, () -> new CopyAction(clipboard, contactText, message, 0));
            C.r0_2.e(copy, null, true, null, null, null, null, null, null,
                    O.f_2.b(-570140120, new ServerComposables.Label("Copy contact", Palette.accent), composer), composer, 805306368, 0);
        }
        pro.mirenor.app.vpn.TunnelService.Companion tunnel = pro.mirenor.app.vpn.TunnelService.Companion;
        String[][] rows = {
                {"Tunnel", ((pro.mirenor.app.vpn.TunnelState) G.d_2.o(tunnel.getState(), composer, 0).getValue()).name().toLowerCase(java.util.Locale.ROOT)},
                {"Runtime", orDefault((String) G.d_2.o(tunnel.getRuntimeVersion(), composer, 0).getValue(), "unknown")},
                {"Last error", orDefault((String) G.d_2.o(tunnel.getLastError(), composer, 0).getValue(), "none")},
        };
        StringBuilder diagnostics = new StringBuilder();
        for (String[] row : rows) {
            StatRow(row[0], row[1], null, 0L, composer, 0, 12);
            diagnostics.append(diagnostics.length() > 0 ? "\n" : "").append(row[0]).append(": ").append(row[1]);
        }
        String diagnosticsText = diagnostics.toString();
        O1.a_2 copyDiagnostics = (O1.a_2) rememberFor(composer, 7, diagnosticsText, () -> new CopyAction(clipboard, diagnosticsText, message, 1));
        C.r0_2.e(copyDiagnostics, null, true, null, null, null, null, null, null,
                O.f_2.b(-570130311, new ServerComposables.Label("Copy diagnostics", Palette.accent), composer), composer, 805306368, 0);
        if (message.getValue() != null) {
            C.L0_2.b((String) message.getValue(), null, secondaryText, y2.d_2.w0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        }
        ScreenContentLambda2 privacy = (ScreenContentLambda2) remember(composer, 8, () -> new ScreenContentLambda2(app, dnsMode, 1));
        privacy.e(CARD_SCOPE, composer, 0);
        composer.p(false);
    }

    /** The Card's column scope that the privacy card is drawn in. */
    static final r.u_2 CARD_SCOPE = new r.u_2() {
    };

    static app.dns.DnsOption savedDnsMode(MireNorApp application) {
        return app.dns.DnsOption.parse(application.getPreferences().prefs.getString("dns_mode", null));
    }

    static String orDefault(String value, String fallback) {
        return value != null ? value : fallback;
    }

    /** remember(input) { initial() } in its own group: built again when input changes. */
    static Object rememberFor(G.p_2 composer, int key, Object input, java.util.function.Supplier<Object> initial) {
        composer.Q(key);
        boolean changed = composer.f(input);
        Object value = composer.G();
        if (changed || value == G.l_2.a) {
            value = initial.get();
            composer.Z(value);
        }
        composer.p(false);
        return value;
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
                O.f_2.b(-1129405227, new ServerComposables.Label(flag != null ? flag + " " + title : title, selected || highlighted ? Palette.accent : Palette.text), composer), composer, 805306368, 0);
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

    /** A label and its value; pressing the value runs onClick when there is one. Bit 4 of defaults leaves out onClick, bit 8 the colour. */
    public static void StatRow(String label, String value, O1.Function0 onClick, long color, G.p_2 composer, int flags, int defaults) {
        composer.Q(-1512263815);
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
}
