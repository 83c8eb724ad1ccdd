/*
 * Draws the app's tab bar, the Configs tab's header and list, and the VPN/Config plans toggle,
 * mostly through calls on a G.p_2 composer passed down from the caller. Each button's content is a
 * Label, and presses reach the caller through TabSelectAction objects that hold the onSelect
 * callback. Each public method opens with composer.Q and a fixed key and closes with
 * composer.p(false). It then hands composer.u a wrapper holding its own arguments, so the order
 * within each method must stay as written. The VPN tab and the Automatic row pass straight through
 * to Screens.
 */
package app.vpn.ui;

/** Composables of the Configs tab and the tab bar. */
public final class ServerComposables {
    public static final float contentPadding = 16.0f;
    public static final long textColor = Palette.muted;

    /** The tab bar: one button a tab, in MainTab order; a press hands the tab to onSelect. */
    public static void tabContent(MainTab selected, kotlin.jvm.functions.Function1 onSelect, G.p_2 composer, int flags) {
        composer.Q(-1052138224);
        // The loop pairs tabs[i] with titles[i], so the titles must stay in the order of
        // MainTab.values().
        MainTab[] tabs = MainTab.values();
        String[] titles = {"VPN", "Configs", "Premium", "Support", "Account"};
        for (int i = 0; i < tabs.length; i++) {
            // The loop index is passed to Q here and closed by the p(false) at the end of each
            // pass, so every tab gets its own pairing.
            composer.Q(i);
            // TabSelectAction takes the tabs after VPN as 0..3 and VPN as any other index.
            int index = i == 0 ? 6 : i - 1;
            Object action = composer.G();
            // A stored action is reused unless G returned the G.l_2.a sentinel or the action holds
            // an older onSelect, so a new callback always replaces the stale one.
            if (action == G.l_2.a || ((TabSelectAction) action).navigator != onSelect) {
                action = new TabSelectAction(index, onSelect);
                composer.Z(action);
            }
            C.r0_2.e((TabSelectAction) action, null, true, null, null, null, null, null, null,
                    O.f_2.b(-1052130021, new Label(titles[i], tabs[i] == selected ? Palette.accent : Palette.muted), composer), composer, 805306368, 0);
            composer.p(false);
        }
        composer.p(false);
        // The discriminator 0 here tells this ButtonGroupContent apart from the one actionButton
        // builds with 1.
        composer.u(new ButtonGroupContent(selected, onSelect, flags, 0));
    }

    /** The head of the config list: how many there are, and the Automatic choice. */
    public static void serverGroupHeader(int count, boolean automatic, boolean highlighted, kotlin.jvm.functions.Function0 onAutomatic, G.p_2 composer, int flags) {
        composer.Q(-1947418032);
        // A count of 1 gives "1 config"; anything else, zero included, gives the plural, such as
        // "0 configs".
        C.L0_2.b(count == 1 ? "1 config" : count + " configs", null, textColor, y2.d_2.w0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        C.r0_2.e(onAutomatic, null, true, null, null, null, null, null, null,
                O.f_2.b(-1947411102, new Label(automatic ? "Automatic \u2713" : "Automatic", highlighted ? Palette.accent : Palette.muted), composer), composer, 805306368, 0);
        composer.p(false);
    }

    /** The Automatic row of the VPN tab's list: the same row as a country's. */
    public static void iconRow(String flag, String iconPath, String title, String subtitle, boolean selected, boolean highlighted, kotlin.jvm.functions.Function0 onClick, G.p_2 composer, int flags) {
        Screens.CountryGroupRow(flag, iconPath, title, subtitle, selected, highlighted, onClick, composer, flags);
    }

    /** The VPN/Config plans toggle: a press hands onSelect false or true, then runs onClick. */
    public static void actionButton(kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onSelect, G.p_2 composer, int flags) {
        composer.Q(-600430012);
        String[] labels = {"VPN plans", "Config plans"};
        for (int i = 0; i < 2; i++) {
            // The first button gets index 4 and the second gets 5.
            TabSelectAction select = new TabSelectAction(4 + i, onSelect);
            C.r0_2.e(() -> {
                // The selection is handed over before onClick runs, and the lambda returns
                // onClick's result.
                select.invoke();
                return onClick.invoke();
            }, null, true, null, null, null, null, null, null, O.f_2.b(-600427331 + i, new Label(labels[i], Palette.accent), composer), composer, 805306368, 0);
        }
        composer.p(false);
        composer.u(new ButtonGroupContent(onClick, onSelect, flags, 1));
    }

    /** The VPN tab under its other name. */
    public static void screenContent(pro.mirenor.app.MireNorApp app, ServerListModel model, kotlin.jvm.functions.Function3 requestTunnel, kotlin.jvm.functions.Function0 stopTunnel,
            kotlin.jvm.functions.Function0 openConfigs, kotlin.jvm.functions.Function0 openPremium, G.p_2 composer, int flags) {
        // The home screen is drawn before the wrapper is handed to u, and the wrapper keeps every
        // argument.
        Screens.HomeScreen(app, model, requestTunnel, stopTunnel, openConfigs, openPremium, composer, flags);
        composer.u(new ScreenContentWrapper(app, model, requestTunnel, stopTunnel, openConfigs, openPremium, flags));
    }

    /** A section's title: its content, in a group of its own. */
    public static void sectionTitle(O.a_2 content, G.p_2 composer, int flags) {
        composer.Q(-600411523);
        // The content is invoked with flags 0, whatever flags this method was given.
        content.invoke(composer, 0);
        composer.p(false);
        composer.u(new ContentWrapper(flags, 0, content));
    }

    /** The names of the configs the list shows. */
    public static void serverListScreen(ServerListModel model, G.p_2 composer, int flags) {
        composer.Q(-600402212);
        // An empty visible list draws nothing between Q and p.
        for (app.dns.ServerEntry entry : model.getVisibleServers()) {
            C.L0_2.b(entry.displayName(), null, Palette.text, y2.d_2.w0(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        }
        composer.p(false);
        composer.u(new ContentWrapper(flags, 1, model));
    }

    /** The line above the tab bar; it shows no text. */
    public static void tabBar(S.o_2 modifier, G.p_2 composer, int flags) {
        composer.Q(-600393001);
        // Nothing is drawn between Q and p, so the modifier is only kept in the wrapper.
        composer.p(false);
        composer.u(new ContentWrapper(flags, 2, modifier));
    }

    /** A button's or field's label: one line of text in the given colour. */
    static final class Label implements kotlin.jvm.functions.Function3, kotlin.jvm.functions.Function2 {
        final String text;
        final long color;

        Label(String text, long color) {
            this.text = text;
            this.color = color;
        }

        @Override
        public Object invoke(Object composer, Object flags) {
            // With two arguments, scope is null and the call goes to the three-argument form, so
            // both paths draw the same text.
            return invoke(null, composer, flags);
        }

        @Override
        public Object invoke(Object scope, Object composer, Object flags) {
            C.L0_2.b(this.text, null, this.color, y2.d_2.w0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (G.p_2) composer, 0, 0, 131066);
            return kotlin.Unit.INSTANCE;
        }
    }
}
