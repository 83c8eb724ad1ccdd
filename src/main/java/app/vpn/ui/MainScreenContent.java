/*
 * Lays out the main screen body inside the given padding and picks one screen from the ordinal of
 * the MainTab in selectedTab: 0 is home, 1 servers, 2 settings, 3 about and 4 account. On the
 * account tab, signedIn decides between account details and sign-in. Callbacks that only write to
 * the shared state holders are stored by the composer when its slot holds the empty marker, and
 * none of them is ever rebuilt, even if a holder is replaced.
 */
package app.vpn.ui;

import pro.mirenor.app.MireNorApp;

public final class MainScreenContent implements kotlin.jvm.functions.Function3 {

    public final MireNorApp app;

    public final ServerListModel model;

    public final kotlin.jvm.functions.Function3 onSelectServer;

    public final kotlin.jvm.functions.Function0 onToggleConnection;

    public final kotlin.jvm.functions.Function0 onSettingsAction;

    /**
     * Holds a MainTab. It is read for the branch and also handed to the StateSetterAction,
     * OptionMapBuilder and FlagResetAction callbacks.
     */
    public final G.d0_2 selectedTab;

    /**
     * Boolean read both for SettingsScreen and to choose AccountDetails over SignInScreen on the
     * account tab.
     */
    public final G.d0_2 signedIn;

    /**
     * Not read here; it is only shared with OptionMapBuilder and FlagResetAction.
     */
    public final G.d0_2 openedFromSettings;

    /**
     * Used only as the flag passed to SignInScreen.
     */
    public final G.d0_2 loggingIn;

    public MainScreenContent(MireNorApp mireNorApp, ServerListModel serverListModel, kotlin.jvm.functions.Function3 function3, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, G.d0_2 booleanState, G.d0_2 booleanState2, G.d0_2 booleanState3, G.d0_2 booleanState4) {
        this.app = mireNorApp;
        this.model = serverListModel;
        this.onSelectServer = function3;
        this.onToggleConnection = function0;
        this.onSettingsAction = function02;
        this.selectedTab = booleanState;
        this.signedIn = booleanState2;
        this.openedFromSettings = booleanState3;
        this.loggingIn = booleanState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        r.J_2 padding = (r.J_2) obj;
        G.p_2 composer = (G.p_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
        // Bits 6 for padding are filled in only if empty: 4 when composer.f(padding) is true, else
        // 2. The skip test then needs (flags & 19) == 18; e.g. incoming 16 with f false gives 18,
        // which skips when composer.x() is true, while incoming 0 gives 2, which does not.
        if ((((iIntValue & 6) == 0 ? iIntValue | (composer.f(padding) ? 4 : 2) : iIntValue) & 19) == 18 && composer.x()) {
            composer.L();
            return kotlin.Unit.INSTANCE;
        }
        S.o_2 modifierF = androidx.compose.foundation.layout.b_2.f(S.l_2.a, padding);
        n0.E_2 measurePolicy = r.n_2.e(S.b_2.e, false);
        int i2 = composer.P;
        G.o0_2 compositionLocalMap = composer.m();
        S.o_2 modifierD = S.a_2.d(composer, modifierF);
        p0.j_2.c.getClass();
        p0.n_2 constructor = p0.i_2.b;
        composer.T();
        if (composer.O_3) {
            composer.l(constructor);
        } else {
            composer.c0();
        }
        G.d_2.P(composer, p0.i_2.e, measurePolicy);
        G.d_2.P(composer, p0.i_2.d, compositionLocalMap);
        p0.h_2 setCompositeKeyHash = p0.i_2.f;
        if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), i2)) {
            A.m_2.p(i2, composer, i2, setCompositeKeyHash);
        }
        G.d_2.P(composer, p0.i_2.c, modifierD);
        G.d0_2 selectedTab = this.selectedTab;
        int iOrdinal = ((MainTab) selectedTab.getValue()).ordinal();
        G.X_2 empty = G.l_2.a;
        MireNorApp mireNorApp = this.app;
        ServerListModel serverListModel = this.model;
        kotlin.jvm.functions.Function3 function3 = this.onSelectServer;
        kotlin.jvm.functions.Function0 function0 = this.onToggleConnection;
        // The numeric ordinal, not the constant, selects the branch, so reordering MainTab's
        // constants changes which screen each tab shows.
        if (iOrdinal == 0) {
            composer.Q(165265349);
            composer.Q(165271688);
            Object rememberedValue = composer.G();
            if (rememberedValue == empty) {
                // StateSetterAction variants 7 and 8 both receive selectedTab and are stored once,
                // on the first pass where the slot holds the empty marker.
                rememberedValue = new StateSetterAction(selectedTab, 7);
                composer.Z(rememberedValue);
            }
            kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) rememberedValue;
            Object rememberedValue2 = A.m_2.g(composer, false, 165273576);
            if (rememberedValue2 == empty) {
                rememberedValue2 = new StateSetterAction(selectedTab, 8);
                composer.Z(rememberedValue2);
            }
            kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) rememberedValue2;
            composer.p(false);
            Screens.HomeScreen(mireNorApp, serverListModel, function3, function0, function02, function03, composer, 221184);
            composer.p(false);
        } else if (iOrdinal == 1) {
            composer.Q(165276051);
            Screens.ServersScreen(mireNorApp, serverListModel, function3, function0, composer, 0);
            composer.p(false);
        } else if (iOrdinal == 2) {
            composer.Q(165283253);
            boolean zBooleanValue = (Boolean) this.signedIn.getValue();
            composer.Q(165288535);
            Object rememberedValue3 = composer.G();
            if (rememberedValue3 == empty) {
                // OptionMapBuilder receives openedFromSettings and selectedTab and is passed to
                // SettingsScreen as its second callback.
                rememberedValue3 = new OptionMapBuilder(this.openedFromSettings, selectedTab);
                composer.Z(rememberedValue3);
            }
            kotlin.jvm.functions.Function0 function04 = (kotlin.jvm.functions.Function0) rememberedValue3;
            composer.p(false);
            Screens.SettingsScreen(mireNorApp, zBooleanValue, this.onSettingsAction, function04, composer, 3072);
            composer.p(false);
        } else if (iOrdinal == 3) {
            composer.Q(165291301);
            Screens.AboutScreen(mireNorApp, composer, 0);
            composer.p(false);
        } else if (iOrdinal != 4) {
            composer.Q(165265318);
            composer.p(false);
            throw new kotlin.NoWhenBranchMatchedException();
        } else {
            composer.Q(165293514);
            G.d0_2 signedIn = this.signedIn;
            // When signed in, the account tab shows AccountDetails with setters built on
            // selectedTab (variant 9) and signedIn (variant 10).
            if ((Boolean) signedIn.getValue()) {
                composer.Q(829133035);
                composer.Q(165296744);
                Object rememberedValue4 = composer.G();
                if (rememberedValue4 == empty) {
                    rememberedValue4 = new StateSetterAction(selectedTab, 9);
                    composer.Z(rememberedValue4);
                }
                kotlin.jvm.functions.Function0 function05 = (kotlin.jvm.functions.Function0) rememberedValue4;
                Object rememberedValue5 = A.m_2.g(composer, false, 165298695);
                if (rememberedValue5 == empty) {
                    rememberedValue5 = new StateSetterAction(signedIn, 10);
                    composer.Z(rememberedValue5);
                }
                kotlin.jvm.functions.Function0 function06 = (kotlin.jvm.functions.Function0) rememberedValue5;
                composer.p(false);
                Screens.AccountDetails(mireNorApp, function05, function06, composer, 432);
                composer.p(false);
            } else {
                composer.Q(829369968);
                boolean zBooleanValue2 = (Boolean) this.loggingIn.getValue();
                composer.Q(165302703);
                Object rememberedValue6 = composer.G();
                if (rememberedValue6 == empty) {
                    // FlagResetAction variant 1 holds signedIn, openedFromSettings and
                    // selectedTab, all three shared with the other branches.
                    rememberedValue6 = new FlagResetAction(signedIn, this.openedFromSettings, selectedTab, 1);
                    composer.Z(rememberedValue6);
                }
                kotlin.jvm.functions.Function0 function07 = (kotlin.jvm.functions.Function0) rememberedValue6;
                composer.p(false);
                Screens.SignInScreen(mireNorApp, zBooleanValue2, function07, composer, 384);
                composer.p(false);
            }
            composer.p(false);
        }
        // Pairs with the composer.T() at the start and closes the layout after whichever screen
        // was emitted.
        composer.p(true);
        return kotlin.Unit.INSTANCE;
    }
}
