/*
 * Builds the main screen for a MainActivity as a two-argument function with two kinds. The default
 * kind calls Screens.AppTheme with content made by O.f_2.b around a new kind 0 instance of this
 * class. Kind 0 obtains three callbacks bound to the activity, namely references to requestTunnel,
 * stopTunnel and openStore, and passes them with the app to Screens.MainScreen. Each reference is
 * read back with G and is only rebuilt and stored with Z when h on the activity returns true or G
 * returns G.l_2.a.
 */
package app.vpn.ui;

import pro.mirenor.app.MireNorApp;
import pro.mirenor.app.ui.MainActivity;

public final class TunnelActionsLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final MireNorApp app;
    public final MainActivity activity;

    public TunnelActionsLambda(MireNorApp mireNorApp, MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.app = mireNorApp;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                G.p_2 composer = (G.p_2) arg1;
                // Content is skipped, and L called instead, only when the low two bits of arg2
                // equal 2 and x returns true. For example arg2 6 gives 6 & 3 = 2 and can skip,
                // while 7 gives 3 and always builds the content.
                if ((((Number) arg2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Every reference follows the same order: Q with its own constant, read with
                    // G, rebuild if needed, then p(false).
                    composer.Q(1237713132);
                    MainActivity mainActivity = this.activity;
                    boolean changed = composer.h(mainActivity);
                    Object requestRef = composer.G();
                    G.X_2 empty = G.l_2.a;
                    if (changed || requestRef == empty) {
                        // Arity 3 and the signature match requestTunnel(List, boolean, Source).
                        // The final 0 selects the requestTunnel branch of TunnelRequestCallback.invoke.
                        requestRef = new TunnelRequestCallback(3, mainActivity, MainActivity.class, "requestTunnel", "requestTunnel(Ljava/util/List;ZLpro/mirenor/app/vpn/TunnelService$Source;)V", 0, 0);
                        composer.Z(requestRef);
                    }
                    // Whatever Z stored here is a TunnelRequestCallback, which extends
                    // FunctionReferenceImpl and implements Function3, so both casts hold.
                    kotlin.jvm.internal.FunctionReferenceImpl requestReference = (kotlin.jvm.internal.FunctionReferenceImpl) requestRef;
                    composer.p(false);
                    kotlin.jvm.functions.Function3 requestTunnel = (kotlin.jvm.functions.Function3) requestReference;
                    composer.Q(1237714793);
                    MainActivity mainActivity2 = this.activity;
                    boolean changed2 = composer.h(mainActivity2);
                    Object stopRef = composer.G();
                    if (changed2 || stopRef == empty) {
                        // The stop and store references differ only in name, signature and the
                        // last constructor argument, 0 here and 1 for openStore.
                        stopRef = new MultiActionLambda(0, mainActivity2, MainActivity.class, "stopTunnel", "stopTunnel()V", 0, 0);
                        composer.Z(stopRef);
                    }
                    kotlin.jvm.internal.FunctionReferenceImpl stopReference = (kotlin.jvm.internal.FunctionReferenceImpl) stopRef;
                    composer.p(false);
                    kotlin.jvm.functions.Function0 stopTunnel = (kotlin.jvm.functions.Function0) stopReference;
                    composer.Q(1237716328);
                    MainActivity mainActivity3 = this.activity;
                    boolean changed3 = composer.h(mainActivity3);
                    Object storeRef = composer.G();
                    if (changed3 || storeRef == empty) {
                        storeRef = new MultiActionLambda(0, mainActivity3, MainActivity.class, "openStore", "openStore()V", 0, 1);
                        composer.Z(storeRef);
                    }
                    kotlin.jvm.internal.FunctionReferenceImpl storeReference = (kotlin.jvm.internal.FunctionReferenceImpl) storeRef;
                    composer.p(false);
                    kotlin.jvm.functions.Function0 openStore = (kotlin.jvm.functions.Function0) storeReference;
                    // MainScreen gets 0 as its final int, while the default branch passes 6 to
                    // AppTheme.
                    Screens.MainScreen(this.app, requestTunnel, stopTunnel, openStore, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                G.p_2 composer = (G.p_2) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // The content is a fresh kind 0 instance holding the same app and activity, so
                    // both kinds act on the same captured pair.
                    Screens.AppTheme(O.f_2.b(1116107199, new TunnelActionsLambda(this.app, this.activity, 0), composer), composer, 6);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
