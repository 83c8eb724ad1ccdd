/*
 * A Function3 body that draws one of three pieces of UI, picked by kind: the empty server list
 * state, the privacy card with its DNS choices, or a button's label. invoke receives the receiver
 * scope, the composer and a flags number, and casts each to what its kind expects. Each layout
 * opens its nodes in a fixed call order, keeps click actions in the composer's slots and closes
 * every group it opens. app and routeState mean different things for each kind.
 */
package app.vpn.ui;

import androidx.compose.foundation.layout.FillElement;

import app.dns.DnsOption;
import pro.mirenor.app.MireNorApp;

/**
 * Kind 0 draws the empty-list message and button, with app as a ServerListModel. Kind 1 draws the
 * privacy card with DNS rows, with app as a MireNorApp and routeState holding the chosen DnsOption.
 * Any other kind draws a Button label, with app as a G.d0_2.
 */
public final class ScopedScreenContent implements kotlin.jvm.functions.Function3 {
    /**
     * 0, 1 or any other value. app and routeState must match it, since each branch casts them and
     * a mismatch throws ClassCastException.
     */
    public final int kind;
    /**
     * A ServerListModel for kind 0, the app object for kind 1, and for any other kind a G.d0_2
     * that Screens.isChecking reads.
     */
    public final Object app;
    /**
     * Kind 0 hands it to the add button's StateSetterAction, kind 1 reads it as the chosen
     * DnsOption, and other kinds pass it to Screens.isSending.
     */
    public final G.d0_2 routeState;

    /**
     * This constructor always uses kind 2, so app must be a G.d0_2. The default branch casts it to
     * one.
     */
    public ScopedScreenContent(G.d0_2 routeState, G.d0_2 app) {
        // routeState comes first here, unlike the three-argument constructor, where app leads.
        this.kind = 2;
        this.routeState = routeState;
        this.app = app;
    }

    public ScopedScreenContent(Object app, G.d0_2 routeState, int kind) {
        this.kind = kind;
        this.app = app;
        this.routeState = routeState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int i = this.kind;
        // Each G() result is compared with this marker to decide whether a new click action has to
        // be built.
        G.X_2 empty = G.l_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object value = this.app;
        G.d0_2 state = this.routeState;
        switch (i) {
            case 0: {
                // arg1 is the item scope, arg2 the composer and arg3 a Number of flags. A wrong
                // type throws ClassCastException, and checkNotNullParameter throws on a null
                // scope.
                s.d_2 itemScope = (s.d_2) arg1;
                G.p_2 composer = (G.p_2) arg2;
                int intValue = ((Number) arg3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Only when the flags have bit 4 set and bit 0 clear, and composer.x() is true, is
                // composer.L() called and nothing drawn. For example, 16 takes that path and 17
                // always draws.
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    S.o_2 padded = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a, 0.0f, 24, 1);
                    S.e_2 alignment = S.b_2.r;
                    r.t_2 columnPolicy = r.r_2.a(r.j_2.c, alignment, composer, 48);
                    // keyHash, locals and modifier are all read before T() is called.
                    int keyHash = composer.P;
                    G.o0_2 locals = composer.m();
                    S.o_2 modifier = S.a_2.d(composer, padded);
                    p0.j_2.c.getClass();
                    p0.n_2 factory = p0.i_2.b;
                    // Node setup order: T, then l(factory) when O_3 is set or c0 otherwise, then
                    // policy, locals, key hash and modifier. Every block in this file repeats this
                    // order.
                    composer.T();
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.c0();
                    }
                    G.d_2.P(composer, p0.i_2.e, columnPolicy);
                    G.d_2.P(composer, p0.i_2.d, locals);
                    p0.h_2 setKeyHash = p0.i_2.f;
                    // The key hash is written when O_3 is set or when the value read back differs
                    // from keyHash.
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), Integer.valueOf(keyHash))) {
                        A.m_2.p(keyHash, composer, keyHash, setKeyHash);
                    }
                    G.d_2.P(composer, p0.i_2.c, modifier);
                    // This cast fixes kind 0 to a ServerListModel in app.
                    ServerListModel serverListModel = (ServerListModel) value;
                    // Empty list: either every server is hidden, or there is nothing yet
                    String message;
                    // If any server exists, "Every server is hidden." wins over errorMessage. With
                    // no servers, errorMessage is shown, and the fixed hint only when that is
                    // null.
                    if (!serverListModel.getServers().isEmpty()) {
                        message = "Every server is hidden.";
                    } else {
                        // errorMessage is consulted only when the server list itself is empty.
                        message = serverListModel.errorMessage.getValue();
                        if (message == null) {
                            message = "No configs yet. Add one you already have, or buy a plan on the Premium tab.";
                        }
                    }
                    // w0(13) is the same call that Compat.sp wraps for a size in sp.
                    C.L0_2.b(message, null, Screens.secondaryText, y2.d_2.w0(13), null, null, null, 0L, null, new J0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 130546);
                    // This is the same isEmpty test as the message, so the add button pairs with
                    // the no-servers text and the show-again button pairs with the hidden text.
                    if (serverListModel.getServers().isEmpty()) {
                        // Each Q here is closed by a p(false) below. Adding or dropping one
                        // unbalances the pairs.
                        composer.Q(1414076810);
                        // Q(-924209530) wraps only the lookup of the add action, and the first
                        // p(false) after the lookup closes it.
                        composer.Q(-924209530);
                        Object addAction = composer.G();
                        // Built only when the empty marker is read. A later change to state does
                        // not rebuild it.
                        if (addAction == empty) {
                            // state is routeState, so kind 0's routeState is the value the add
                            // button's action is built around.
                            addAction = new StateSetterAction(state, 5);
                            composer.Z(addAction);
                        }
                        composer.p(false);
                        C.r0_2.e((kotlin.jvm.functions.Function0) addAction, null, false, null, null, null, null, null, null, ScreenLambdas.ADD_CONFIG_BUTTON_CONTENT, composer, 805306374, 510);
                        // This p(false) closes Q(1414076810); the one above it closed
                        // Q(-924209530).
                        composer.p(false);
                    } else {
                        composer.Q(1413831104);
                        composer.Q(-924222326);
                        // The action is rebuilt when the ServerListModel changes, or when the
                        // empty marker is read.
                        boolean changed = composer.f(serverListModel);
                        Object showAction = composer.G();
                        if (changed || showAction == empty) {
                            // Kind 5 of AppLambda clears the hidden set, saves it and selects the
                            // first visible server when none is selected.
                            showAction = new app.core.AppLambda(5, serverListModel);
                            composer.Z(showAction);
                        }
                        composer.p(false);
                        C.r0_2.e((kotlin.jvm.functions.Function0) showAction, null, false, null, null, null, null, null, null, ScreenLambdas.SHOW_AGAIN_BUTTON_CONTENT, composer, 805306368, 510);
                        composer.p(false);
                    }
                    // This p(true) matches this column's T() and runs after either branch.
                    composer.p(true);
                }
                return unit;
            }
            case 1: {
                // Kind 1 gets a column scope as arg1, and the flags test that follows is the same
                // as kind 0's.
                r.u_2 columnScope = (r.u_2) arg1;
                G.p_2 composer = (G.p_2) arg2;
                int intValue = ((Number) arg3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    S.l_2 companion = S.l_2.a;
                    S.o_2 padded = androidx.compose.foundation.layout.b_2.g(companion, 18);
                    r.b_2 top = r.j_2.a;
                    r.g_2 spacing = new r.g_2(12);
                    S.e_2 start = S.b_2.q;
                    // The card's column takes the start alignment, which the text column inside
                    // each row reuses.
                    r.t_2 columnPolicy = r.r_2.a(spacing, start, composer, 6);
                    int keyHash = composer.P;
                    G.o0_2 locals = composer.m();
                    S.o_2 modifier = S.a_2.d(composer, padded);
                    p0.j_2.c.getClass();
                    p0.n_2 factory = p0.i_2.b;
                    composer.T();
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.c0();
                    }
                    G.d_2.P(composer, p0.i_2.e, columnPolicy);
                    G.d_2.P(composer, p0.i_2.d, locals);
                    p0.h_2 setKeyHash = p0.i_2.f;
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), Integer.valueOf(keyHash))) {
                        A.m_2.p(keyHash, composer, keyHash, setKeyHash);
                    }
                    G.d_2.P(composer, p0.i_2.c, modifier);
                    C.L0_2.b("Privacy", null, Z.t_2.c, y2.d_2.w0(15), null, D0.l_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                    C.L0_2.b("Everything this app stores — your account, your configs, and what it has measured — is encrypted on this phone and is never sent anywhere.", null, Screens.secondaryText, y2.d_2.w0(12), null, null, null, 0L, null, null, y2.d_2.w0(17), 0, false, 0, 0, null, null, composer, 3462, 6, 130034);
                    C.L0_2.b("DNS", null, Screens.hintText, y2.d_2.w0(11), null, null, null, y2.d_2.w0(1), null, null, 0L, 0, false, 0, 0, null, null, composer, 12586374, 0, 130930);
                    // This Q is closed by the p(false) after the loop.
                    composer.Q(2005029772);
                    // One selectable row per DNS option
                    for (DnsOption option : (Iterable<DnsOption>) DnsOption.entries) {
                        // Compared by reference with the current state value. selected is 1 for
                        // exactly the matching option.
                        int selected = (DnsOption) state.getValue() == option ? 1 : 0;
                        // entries keeps declaration order, so the rows run STANDARD, CLOUDFLARE,
                        // GOOGLE. A null state value matches none of them, so no row is selected.
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        float radius = 16;
                        // The same v.e_2.a(radius) call shapes both this clip and the border
                        // below.
                        S.o_2 clipped = h0.c_2.o(fillWidth, v.e_2.a(radius));
                        long background = selected != 0 ? Screens.selectedBackground : Z.t_2.f;
                        B2.a_2 rectangle = Z.M_2.a_3;
                        S.o_2 bordered = a.a_2.m(androidx.compose.foundation.a_2.b(clipped, background, rectangle), 1,
                                selected != 0 ? Z.t_2.b(0.45f, Screens.accent) : Screens.outline, v.e_2.a(radius));
                        // Opened once per row and closed by the p(false) just after the click
                        // action is settled, before the row's layout begins.
                        composer.Q(615065777);
                        boolean changed = composer.f(option);
                        // Kind 1 needs app to be the app object; the cast runs once per row.
                        MireNorApp mireNorApp = (MireNorApp) value;
                        // The non-short-circuit | makes composer.h run even when composer.f
                        // already reported a change.
                        boolean invalid = changed | composer.h(mireNorApp);
                        Object onClick = composer.G();
                        if (invalid || onClick == empty) {
                            // The click action is rebuilt when the option or the app changes.
                            // Otherwise the stored action is reused.
                            onClick = new ActionRunner(option, mireNorApp, state, 4);
                            composer.Z(onClick);
                        }
                        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) onClick;
                        composer.p(false);
                        // The click action joins the row's modifier chain through a_2.d, on top of
                        // the clipped, filled and bordered modifier.
                        S.o_2 rowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.d(7, action, bordered, null, false), 14, 10);
                        S.f_2 centerVertically = S.b_2.o;
                        // The row's own layout policy comes from r.O_2, while the columns take
                        // theirs from r.r_2.
                        r.P_2 rowPolicy = r.O_2.a(r.j_2.a, centerVertically, composer, 48);
                        int rowKeyHash = composer.P;
                        G.o0_2 rowLocals = composer.m();
                        S.o_2 rowMaterialized = S.a_2.d(composer, rowModifier);
                        p0.j_2.c.getClass();
                        p0.n_2 rowFactory = p0.i_2.b;
                        composer.T();
                        if (composer.O_3) {
                            composer.l(rowFactory);
                        } else {
                            composer.c0();
                        }
                        p0.h_2 setPolicy = p0.i_2.e;
                        G.d_2.P(composer, setPolicy, rowPolicy);
                        p0.h_2 setLocals = p0.i_2.d;
                        G.d_2.P(composer, setLocals, rowLocals);
                        p0.h_2 setHash = p0.i_2.f;
                        if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), Integer.valueOf(rowKeyHash))) {
                            A.m_2.p(rowKeyHash, composer, rowKeyHash, setHash);
                        }
                        p0.h_2 setModifier = p0.i_2.c;
                        G.d_2.P(composer, setModifier, rowMaterialized);
                        // The text column inside the row reuses the row's factory and setters.
                        S.o_2 weighted = r.Q_2.a();
                        r.t_2 textColumnPolicy = r.r_2.a(r.j_2.c, start, composer, 0);
                        int textKeyHash = composer.P;
                        G.o0_2 textLocals = composer.m();
                        S.o_2 textModifier = S.a_2.d(composer, weighted);
                        composer.T();
                        if (composer.O_3) {
                            composer.l(rowFactory);
                        } else {
                            composer.c0();
                        }
                        G.d_2.P(composer, setPolicy, textColumnPolicy);
                        G.d_2.P(composer, setLocals, textLocals);
                        if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), Integer.valueOf(textKeyHash))) {
                            A.m_2.p(textKeyHash, composer, textKeyHash, setHash);
                        }
                        G.d_2.P(composer, setModifier, textModifier);
                        // The title's colour and its sixth argument both switch on selected; the
                        // description looks the same on every row.
                        C.L0_2.b(option.title, null, selected != 0 ? Z.t_2.c : Screens.secondaryText, y2.d_2.w0(13), null, selected != 0 ? D0.l_2.h : D0.l_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131026);
                        C.L0_2.b(option.description, null, Screens.hintText, y2.d_2.w0(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                        // Closes the text column. The p(true) after the dot closes the row.
                        composer.p(true);
                        composer.Q(437196621);
                        // The dot is drawn only on the selected row. The Q/p(false) pair around it
                        // runs for every row.
                        if (selected != 0) {
                            r.n_2.a(androidx.compose.foundation.a_2.b(h0.c_2.o(androidx.compose.foundation.layout.c_2.f(companion, 8), v.e_2.a), Screens.accent, rectangle), composer, 0);
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    composer.p(false);
                    // Drawn once after all the rows, outside the loop's group.
                    C.L0_2.b("A change applies to the next connection.", null, Screens.hintText, y2.d_2.w0(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                    // Closes the outer card column.
                    composer.p(true);
                }
                return unit;
            }
            default: {
                // Every kind other than 0 and 1 lands here, including the 2 set by the
                // two-argument constructor. arg1 is the Button's row scope.
                r.Q_2 rowScope = (r.Q_2) arg1;
                G.p_2 composer = (G.p_2) arg2;
                int intValue = ((Number) arg3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                // Outside the skip path, the label reads two states: routeState through
                // Screens.isSending and app through Screens.isChecking. So the argument order of
                // the two-argument constructor decides which state is which.
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // "Sending…" takes priority over "Checking…", and "Continue" is shown only
                    // when neither applies.
                    C.L0_2.b(Screens.isSending(state) ? "Sending…" : Screens.isChecking((G.d0_2) value) ? "Checking…" : "Continue", null, 0L, 0L, null, D0.l_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                }
                return unit;
            }
        }
    }
}
