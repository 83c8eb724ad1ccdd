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

    /**
     * The Premium tab: the plans of the VPN or the Configs product (a plan billed by volume as a
     * custom size with a quantity), the chosen plan bought as an order (signed out, Buy opens
     * sign-in), the open order's card followed until it is paid, and the update link.
     */
    public static void SettingsScreen(MireNorApp app, boolean signedIn, O1.Function0 openStore, O1.Function0 openSignIn, G.p_2 composer, int flags) {
        composer.Q(-1917417096);
        title("Premium", composer);
        G.d0_2 plans = state(composer, 1, null);
        G.d0_2 config = state(composer, 2, null);
        G.d0_2 order = state(composer, 3, null);
        G.d0_2 error = state(composer, 4, null);
        G.d0_2 showConfigs = state(composer, 5, Boolean.FALSE);
        G.d0_2 selectedPlanId = state(composer, 6, null);
        G.d0_2 quantity = state(composer, 7, 1);
        G.d0_2 pendingPlan = state(composer, 8, null);
        f2.c_2 scope = G.d_2.w(composer);
        // When the tab opens, and again after a sign-in: the payment settings, the plans, the open order.
        G.d_2.e(signedIn, new LoadShopAction(app, plans, config, order, error), composer, 0);
        if (error.getValue() != null) {
            VpnScreens.line((String) error.getValue(), Palette.accent, composer);
        }
        app.shop.client.Order current = (app.shop.client.Order) order.getValue();
        if (current != null) {
            composer.Q(-1917400001);
            if ("pending".equals(current.status)) {
                composer.Q(-1917400002);
                G.d_2.e(current.id, new FollowOrderAction(app, current.id, order), composer, 0);
                composer.p(false);
            }
            OrderCard(current, amountText(current.payAmountMicro), new ShareOrPayAction(scope, app, current, order, error),
                    new StateSetterAction(order, 0), composer, 0);
            composer.p(false);
        } else {
            composer.Q(-1917400003);
            java.util.List<?> all = (java.util.List<?>) plans.getValue();
            if (all == null) {
                new ResetContent(0).g(composer, 0);
            } else {
                composer.Q(-1917400004);
                G.d_2.e(all, showConfigs.getValue(), new ConfigSelectionJob(plans, showConfigs, selectedPlanId, null), composer, 0);
                composer.p(false);
            }
            boolean configs = (Boolean) showConfigs.getValue();
            kotlin.jvm.functions.Function1 show = (kotlin.jvm.functions.Function1) remember(composer, 1, () -> new StateUpdateCallback(showConfigs, 0));
            VpnScreens.button("VPN plans", new TabSelectAction(4, show), true, configs ? Palette.muted : Palette.accent, -1917400005, composer);
            VpnScreens.button("Config plans", new TabSelectAction(5, show), true, configs ? Palette.accent : Palette.muted, -1917400006, composer);
            // The product's plans; the first one billed by volume is the custom size.
            java.util.List<app.shop.client.Plan> visible = new java.util.ArrayList<>();
            app.shop.client.Plan custom = null;
            for (Object item : all != null ? all : java.util.List.of()) {
                app.shop.client.Plan p = (app.shop.client.Plan) item;
                if ("configs".equals(p.product) == configs) {
                    visible.add(p);
                    if (custom == null && "volume".equals(p.billing)) {
                        custom = p;
                    }
                }
            }
            String selectedId = (String) selectedPlanId.getValue();
            app.shop.client.Plan plan = "custom-size".equals(selectedId) ? custom : null;
            for (app.shop.client.Plan p : visible) {
                if (p.id.equals(selectedId)) {
                    plan = p;
                }
            }
            for (app.shop.client.Plan p : visible) {
                if (p != custom) {
                    composer.Q(p.id.hashCode());
                    VpnScreens.planOption(p, p == plan, new OptionMapBuilder(p, 0, selectedPlanId), composer, 0);
                    composer.p(false);
                }
            }
            if (custom != null) {
                kotlin.jvm.functions.Function1 clamp = (kotlin.jvm.functions.Function1) remember(composer, 2, () -> new StateUpdateCallback(quantity, 1));
                new ContentLambda(custom, (Integer) quantity.getValue(), custom == plan, new StateSetterAction(selectedPlanId, 1), clamp::invoke, 0).g(composer, 0);
            }
            if (all != null && visible.isEmpty()) {
                new DialogContent(0, 2, "No plans here yet.").g(composer, 0);
            }
            app.shop.client.ShopConfig shop = (app.shop.client.ShopConfig) config.getValue();
            boolean sending = pendingPlan.getValue() != null;
            boolean unavailable = shop != null && !shop.paymentsConfigured;
            // Signed out, Buy only opens sign-in; signed in, it creates the order (LoadProfileAction).
            ConnectEffect buy = new ConnectEffect(plan, null, signedIn, f0(openSignIn), scope, pendingPlan, error, app,
                    plan != null && "volume".equals(plan.billing), quantity, order);
            // OrderButtonContent's two flags: whether payments are set up, and whether the shop's settings are known.
            C.r0_2.e(buy, null, plan != null && !sending && !unavailable, null, null, null, null, null, null,
                    O.f_2.b(-1917400007, new OrderButtonContent(sending, shop != null && shop.paymentsConfigured, shop != null, plan), composer),
                    composer, 805306368, 0);
            if (!signedIn) {
                new DialogContent(0, 2, "Sign in to buy a plan.").g(composer, 0);
            }
            composer.p(false);
        }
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
        android.content.Context context = (android.content.Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        q0.f0_2 clipboard = (q0.f0_2) remember(composer, 1, () -> new q0.g_2(context));
        G.d0_2 message = state(composer, 2, null);
        G.d0_2 config = state(composer, 3, null);
        G.d_2.e(order.id, new LoadShopAction((MireNorApp) context.getApplicationContext(), null, config, null, null), composer, 0);
        app.shop.client.ShopConfig shop = (app.shop.client.ShopConfig) config.getValue();
        String asset = order.asset != null ? order.asset : shop != null ? shop.asset : "";
        String address = order.payAddress != null ? order.payAddress : shop != null ? shop.payAddress : null;
        boolean pending = "pending".equals(order.status);
        new DialogContent(0, 0, "Order for " + order.planName).g(composer, 0);
        VpnScreens.labeledRow("Status", statusText(order.status), "paid".equals(order.status), composer, 0);
        VpnScreens.labeledRow("Address", address != null ? address : "\u2014", false, composer, 0);
        VpnScreens.labeledRow("Amount", (amount + " " + asset).trim(), false, composer, 0);
        if (pending) {
            new DialogContent(0, 1, "Send exactly this amount to this address" + (order.chain != null ? " on " + order.chain : "") + ".").g(composer, 0);
            VpnScreens.button("Copy address", new ActionRunner(clipboard, order, message, 2), address != null, Palette.accent, -1736620404, composer);
            VpnScreens.button("Copy amount", new CopyAction(clipboard, amount, message, 2), true, Palette.accent, -1736620405, composer);
            VpnScreens.button("Open wallet", new ShareOrPayAction(order, amount, shop != null ? shop.contract : null, context, message),
                    address != null, Palette.accent, -1736620406, composer);
            if (shop != null) {
                String confirmations = shop.confirmations == 1 ? "1 confirmation" : shop.confirmations + " confirmations";
                new DialogContent(0, 2, "Counted once it has " + confirmations + "; pay by " + order.expiresAt + ".").g(composer, 0);
            }
            C.r0_2.e(onCancel, null, true, null, null, null, null, null, null, ScreenLambdas.CANCEL_ORDER_BUTTON_CONTENT, composer, 805306368, 0);
        } else if ("paid".equals(order.status)) {
            new DialogContent(0, 1, "Payment received: the plan is on your account.").g(composer, 0);
        }
        C.r0_2.e(onBack, null, true, null, null, null, null, null, null, ScreenLambdas.BACK_TO_PLANS_BUTTON_CONTENT, composer, 805306368, 0);
        if (message.getValue() != null) {
            new DialogContent(0, 2, (String) message.getValue()).g(composer, 0);
        }
        composer.p(false);
    }

    /** An amount in millionths of the asset as plain decimal text: 2500000 gives "2.5". */
    public static String amountText(long micro) {
        return java.math.BigDecimal.valueOf(micro, 6).stripTrailingZeros().toPlainString();
    }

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

    /** A Function0 as the O1 form the actions take. */
    static O1.a_2 f0(kotlin.jvm.functions.Function0 function) {
        return function instanceof O1.a_2 ? (O1.a_2) function : new O1.a_2() {
            @Override
            public Object a() {
                return function.invoke();
            }
        };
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
}
