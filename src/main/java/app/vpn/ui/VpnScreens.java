/*
 * Draws the rows of the VPN and Premium tabs from plain arguments and callbacks. Tunnel state,
 * country groups, plans and counts come in, and every press goes back out through the Function0,
 * Function1 or Function3 given by the caller. Most public methods wrap their drawing in composer.Q
 * with their own key and a closing composer.p(false), then pass composer.u a lambda holding their
 * own arguments. configList, heading, description, caption and placeholder skip that last step.
 * line, button, planDetails and price open no group at all, so they draw inside the caller's.
 */
package app.vpn.ui;

/** Composables and values of the VPN and Premium tabs. */
public final class VpnScreens {
    public static final float defaultPadding = 16.0f;
    /**
     * buttonColor is the accent colour used for the status, app and non-compact action buttons.
     */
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
    public static void serverList(ServerListModel model, boolean compact, kotlin.jvm.functions.Function3 onSelect, G.p_2 composer, int flags) {
        composer.Q(1542312113);
        pro.mirenor.app.vpn.TunnelState state = (pro.mirenor.app.vpn.TunnelState) G.d_2.o(pro.mirenor.app.vpn.TunnelService.Companion.getState(), composer, 0).getValue();
        if (!compact) {
            C.L0_2.b("Locations", null, Palette.muted, y2.d_2.w0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
        }
        // Recomputed from getVisibleServers on each call, so the list follows the model's visible
        // set at that moment.
        java.util.List groups = VpnTabKt.countryGroups(model.getVisibleServers());
        // The two flags are exact state tests, so FAILED or any other state passes false for both.
        s.c_2.a(null, null, null, false, null, null, null, true,
                new ServerGroupListBuilder(groups, model, state == pro.mirenor.app.vpn.TunnelState.CONNECTED, state == pro.mirenor.app.vpn.TunnelState.CONNECTING, onSelect), composer, 0, 0);
        composer.p(false);
        // The lambda receives the same model, compact, onSelect and flags that this call was
        // given.
        composer.u(new ScreenContentLambda(model, compact, onSelect, flags));
    }

    /** The tunnel's state and the button that connects, cancels or disconnects (compact: the button alone). */
    public static void vpnStatusRow(pro.mirenor.app.vpn.TunnelState status, boolean compact, kotlin.jvm.functions.Function0 onClick, G.p_2 composer, int flags) {
        composer.Q(-1016530718);
        if (!compact) {
            // Every state other than CONNECTED, CONNECTING and FAILED reads "Not connected".
            String text = status == pro.mirenor.app.vpn.TunnelState.CONNECTED ? "Connected" : status == pro.mirenor.app.vpn.TunnelState.CONNECTING ? "Connecting\u2026"
                    : status == pro.mirenor.app.vpn.TunnelState.FAILED ? "Connection failed" : "Not connected";
            C.L0_2.b(text, null, status == pro.mirenor.app.vpn.TunnelState.CONNECTED ? activeColor : inactiveColor, y2.d_2.w0(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        }
        // FAILED and every other state get "Connect". The same onClick serves all three labels, so
        // the caller must choose the action from status.
        String button = status == pro.mirenor.app.vpn.TunnelState.CONNECTED ? "Disconnect" : status == pro.mirenor.app.vpn.TunnelState.CONNECTING ? "Cancel" : "Connect";
        C.r0_2.e(onClick, null, true, null, null, null, null, null, null,
                O.f_2.b(-1016523517, new ServerComposables.Label(button, buttonColor), composer), composer, 805306368, 0);
        composer.p(false);
        // Kind 5 marks this use of ScreenContentLambda; planOption uses 0, appItem 1 and actionRow
        // 4, each with their own arguments.
        composer.u(new ScreenContentLambda(status, compact, onClick, flags, 5));
    }

    /** An on/off switch: a button showing the state that hands onChange the other one. */
    public static void settingSwitch(boolean enabled, kotlin.jvm.functions.Function1 onChange, G.p_2 composer, int flags) {
        composer.Q(-879542212);
        // onChange receives the negation of enabled, so pressing while the label shows On passes
        // false.
        C.r0_2.e(() -> onChange.invoke(!enabled), null, true, null, null, null, null, null, null,
                O.f_2.b(-879539100, new ServerComposables.Label(enabled ? "On" : "Off", enabled ? Palette.accent : Palette.muted), composer), composer, 805306368, 0);
        composer.p(false);
        composer.u(new StatusContent(enabled, onChange, flags));
    }

    /** A row of text that can be pressed. */
    public static void listItem(String text, S.o_2 modifier, kotlin.jvm.functions.Function0 onClick, G.p_2 composer, int flags, int defaults) {
        composer.Q(-879531077);
        // Unlike the other buttons here, this one receives the caller's modifier.
        C.r0_2.e(onClick, modifier, true, null, null, null, null, null, null,
                O.f_2.b(-879528650, new ServerComposables.Label(text, Palette.text), composer), composer, 805306368, 0);
        composer.p(false);
        composer.u(new TextOrObjectContent(text, modifier, onClick, flags, defaults));
    }

    /** A field that shows its options and opens them when pressed. */
    public static void selectField(S.o_2 modifier, kotlin.jvm.functions.Function0 onClick, O.a_2 options, G.p_2 composer, int flags, int defaults) {
        composer.Q(-879520122);
        // The options content is drawn between openClickable and closeClickable, with flags 0
        // passed to it.
        composer.openClickable(onClick, true);
        options.invoke(composer, 0);
        composer.closeClickable();
        composer.p(false);
        composer.u(new TextOrObjectContent(modifier, onClick, options, flags, defaults));
    }

    // ---- Premium tab ----

    /** A plan billed by time: its name, pressed to choose it, what it gives and its price. */
    public static void planOption(app.shop.client.Plan plan, boolean selected, kotlin.jvm.functions.Function0 onClick, G.p_2 composer, int flags) {
        composer.Q(-1560273920);
        // selected changes only the name's colour and adds the caption. The button stays enabled
        // either way, so pressing a chosen plan calls onClick again.
        button(plan.name, onClick, true, selected ? Palette.accent : Palette.text, -1560266811, composer);
        if (selected) {
            caption("Selected", composer, 6);
        }
        // Details and price here are for one unit of the plan.
        line(planDetails(plan, 1), Screens.secondaryText, composer);
        if (plan.description != null) {
            description(plan.description, composer, 0);
        }
        line(price(plan.priceMicro), Palette.text, composer);
        composer.p(false);
        composer.u(new ScreenContentLambda(plan, selected, onClick, flags, 0));
    }

    /**
     * The custom size of a plan billed by volume: chosen as one option; once chosen, its quantity
     * with − and + (each hands count ∓ 1 to onChange) and what that quantity gives and costs.
     */
    public static void configList(app.shop.client.Plan plan, int count, boolean selected, kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function1 onChange, G.p_2 composer, int flags) {
        composer.Q(1198023414);
        button("Custom size", onSelect, true, selected ? Palette.accent : Palette.text, 1198030327, composer);
        // This summary always shows the single-unit figures, whether or not the size is chosen.
        line(plan.name + " · " + planDetails(plan, 1) + " each, " + price(plan.priceMicro), Screens.secondaryText, composer);
        if (selected) {
            caption("Selected", composer, 6);
            // Kind 0 is the − step and kind 1 the + step; each captures the count drawn on this
            // pass.
            button("\u2212", new CounterStepAction(onChange, count, 0), true, Palette.accent, 1198035112, composer);
            line(String.valueOf(count), Palette.text, composer);
            // Its key differs from the − button's by one, keeping the two labels apart.
            button("+", new CounterStepAction(onChange, count, 1), true, Palette.accent, 1198035113, composer);
            // Example: priceMicro 2500000 and count 3 give price(7500000), and quotaBytes
            // 10000000000 gives formatBytes(30000000000) for the details.
            line(planDetails(plan, count) + " for " + price(plan.priceMicro * count), Palette.text, composer);
        }
        composer.p(false);
    }

    /** A label and its value, the value in the accent colour when emphasized. */
    public static void labeledRow(String label, String value, boolean emphasized, G.p_2 composer, int flags) {
        composer.Q(-437705202);
        line(label, Screens.secondaryText, composer);
        // The value's colour is the only thing emphasized changes.
        line(value, emphasized ? Palette.accent : Palette.text, composer);
        composer.p(false);
        composer.u(new ScreenContentLambda(flags, label, value, emphasized));
    }

    public static void heading(String text, G.p_2 composer, int flags) {
        composer.Q(-1006410745);
        C.L0_2.b(text, null, Palette.text, y2.d_2.w0(17), null, D0.l_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
        composer.p(false);
    }

    public static void description(String text, G.p_2 composer, int flags) {
        composer.Q(-1457251315);
        C.L0_2.b(text, null, Palette.text, y2.d_2.w0(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        composer.p(false);
    }

    public static void caption(String text, G.p_2 composer, int flags) {
        composer.Q(-1264338393);
        C.L0_2.b(text, null, Palette.subtle, y2.d_2.w0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        composer.p(false);
    }

    /** Stands where the plans will be while they load (flags first, as ResetContent calls it). */
    public static void placeholder(int flags, G.p_2 composer) {
        composer.Q(-300941210);
        C.L0_2.b("Loading plans\u2026", null, Palette.subtle, y2.d_2.w0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
        composer.p(false);
    }

    /** "30 days · 10 GB" for count units of a plan (a quota of 0 is unmetered). */
    static String planDetails(app.shop.client.Plan plan, int count) {
        // A quota of 0 or below shows "unmetered data". Otherwise the quota is multiplied by count
        // before formatting.
        String data = plan.quotaBytes > 0 ? app.core.AppFunctions.formatBytes(plan.quotaBytes * count) : "unmetered data";
        // A non-positive duration drops the days part. For example, 0 days with no quota gives
        // "unmetered data", while 30 days with no quota gives "30 days · unmetered data".
        return plan.durationDays > 0 ? plan.durationDays + " days \u00b7 " + data : data;
    }

    /** A price in millionths of the asset, as "2.5 USDT". */
    static String price(long micro) {
        // The number's format comes from Screens.amountText; only the " USDT" suffix is added
        // here.
        return Screens.amountText(micro) + " USDT";
    }

    static void line(String text, long color, G.p_2 composer) {
        // Every line is 13 sp and draws inside whatever group the caller has opened; labeledRow
        // uses it for both label and value.
        C.L0_2.b(text, null, color, y2.d_2.w0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
    }

    /** A text button with one line of label. */
    static void button(String label, kotlin.jvm.functions.Function0 onClick, boolean enabled, long color, int key, G.p_2 composer) {
        // Callers pass a distinct key for each button they draw, as configList does for its three.
        C.r0_2.e(onClick, null, enabled, null, null, null, null, null, null,
                O.f_2.b(key, new ServerComposables.Label(label, color), composer), composer, 805306368, 0);
    }

    /** The app's own row: its name and the button that opens the update page. */
    public static void appItem(pro.mirenor.app.MireNorApp app, boolean compact, kotlin.jvm.functions.Function0 onClick, G.p_2 composer, int flags) {
        composer.Q(-1016501122);
        if (!compact) {
            // compact hides the app name, which comes from the app_name string resource, leaving
            // only the button.
            C.L0_2.b(app.getString(pro.mirenor.app.R.string.app_name), null, activeColor, y2.d_2.w0(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        }
        button("Get the latest version", onClick, true, buttonColor, -1016498001, composer);
        composer.p(false);
        composer.u(new ScreenContentLambda(app, compact, onClick, flags, 1));
    }

    /** A row that is one button. */
    public static void actionRow(String text, boolean compact, kotlin.jvm.functions.Function0 onClick, G.p_2 composer, int flags) {
        composer.Q(-1016490017);
        // compact only dims the button to inactiveColor; the label and action stay the same.
        button(text, onClick, true, compact ? inactiveColor : buttonColor, -1016487150, composer);
        composer.p(false);
        composer.u(new ScreenContentLambda(text, compact, onClick, flags, 4));
    }
}
