/*
 * Builds one of two lazy-list rows above the server list, chosen by kind. Kind 0 draws a group
 * header from the visible-server count and the automatic-selection flag. Any other kind draws an
 * "Automatic" row whose subtitle and state depend on the visible servers and the selected country.
 * Each branch reads a ConfigLoadAction with G() and replaces it through Z() only when an f or g
 * check on its four inputs returns true or G() returns G.l_2.a. That action is the row's tap
 * handler.
 */
package app.vpn.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.core.Text;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ServerListItem implements Function3 {
    public final int kind;
    public final ServerListModel config;
    public final boolean allowTest;
    public final boolean showCount;
    public final Function3 onClick;

    public ServerListItem(ServerListModel serverListModel, boolean allowTest, boolean showCount, Function3 function3, int kind) {
        this.kind = kind;
        this.config = serverListModel;
        this.allowTest = allowTest;
        this.showCount = showCount;
        this.onClick = function3;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.kind;
        LazyItemScope lazyItemScope = (LazyItemScope) p1;
        G.p_2 composer = (G.p_2) p2;
        int changedFlags = ((Number) p3).intValue();
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // With bit 0 clear, bit 4 set (for example flags 16) and x() returning true, only
                // L() runs and none of the row code below executes. Flags 0 or 17 always take the
                // else branch.
                if ((changedFlags & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    ServerListModel serverListModel = this.config;
                    int size = serverListModel.getVisibleServers().size();
                    boolean automaticServer = serverListModel.getAutomaticServer();
                    boolean allowTest = this.allowTest;
                    // The third header argument is the automatic flag only when testing is
                    // allowed; with allowTest false it is false even if automatic selection is on.
                    boolean automaticServer2 = allowTest && serverListModel.getAutomaticServer();
                    composer.Q(-1072126546);
                    boolean changed = composer.f(serverListModel);
                    boolean changed2 = composer.g(allowTest);
                    boolean showCount = this.showCount;
                    boolean changed3 = composer.g(showCount);
                    Function3 function3 = this.onClick;
                    boolean changed4 = composer.f(function3);
                    Object rememberedValue = composer.G();
                    // The bitwise | makes all four f and g calls run on every pass, where || would
                    // stop at the first true one.
                    if (changed | changed2 | changed3 | changed4 || rememberedValue == G.l_2.a) {
                        // The same four inputs build a ConfigLoadAction with mode 0 here and mode
                        // 1 in the Automatic row.
                        rememberedValue = new ConfigLoadAction(serverListModel, allowTest, showCount, function3, 0);
                        composer.Z(rememberedValue);
                    }
                    Function0 onLoad = (Function0) rememberedValue;
                    composer.p(false);
                    ServerComposables.serverGroupHeader(size, automaticServer, automaticServer2, onLoad, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    ServerListModel serverListModel2 = this.config;
                    // With no visible servers the subtitle is fixed text. Otherwise
                    // Text.countLabel builds it from the count and the two fragments around it.
                    String subtitle = serverListModel2.getVisibleServers().isEmpty() ? "no servers yet" : Text.countLabel(serverListModel2.getVisibleServers().size(), "the fastest of ", " servers");
                    G.k0_2 observableState = serverListModel2.selectedCountry;
                    boolean noCountry = (String) observableState.getValue() == null;
                    boolean allowTest2 = this.allowTest;
                    // noCountry is true when selectedCountry holds null. highlighted is the same
                    // test ANDed with allowTest, so with testing off it is always false.
                    boolean highlighted = allowTest2 && (String) observableState.getValue() == null;
                    composer.Q(-637702874);
                    boolean changed5 = composer.f(serverListModel2);
                    boolean changed6 = composer.g(allowTest2);
                    boolean showCount2 = this.showCount;
                    boolean changed7 = composer.g(showCount2);
                    Function3 function32 = this.onClick;
                    boolean changed8 = composer.f(function32);
                    Object rememberedValue2 = composer.G();
                    if (changed5 | changed6 | changed7 | changed8 || rememberedValue2 == G.l_2.a) {
                        ConfigLoadAction configLoadAction = new ConfigLoadAction(serverListModel2, allowTest2, showCount2, function32, 1);
                        composer.Z(configLoadAction);
                        rememberedValue2 = configLoadAction;
                    }
                    Function0 onLoad2 = (Function0) rememberedValue2;
                    composer.p(false);
                    ServerComposables.iconRow(null, "M12 21a9 9 0 1 0 0-18 9 9 0 0 0 0 18zM3 12h18M12 3a14 14 0 0 1 0 18 14 14 0 0 1 0-18z", "Automatic", subtitle, noCountry, highlighted, onLoad2, composer, 438);
                }
                return Unit.INSTANCE;
        }
    }
}
