/*
 * Decides what a connect action does when invoked. Without a plan it does nothing; otherwise it
 * either calls onConnected or launches a LoadProfileAction coroutine that uses the captured states
 * and app.
 */
package app.vpn.ui;

import app.shop.client.Plan;
import pro.mirenor.app.MireNorApp;

public final class ConnectEffect implements kotlin.jvm.functions.Function0 {
    public final Plan plan;
    public final boolean connected;
    public final kotlin.jvm.functions.Function0 onConnected;

    public final kotlinx.coroutines.CoroutineScope scope;
    public final G.d0_2 busyState;
    public final G.d0_2 messageState;
    public final MireNorApp app;
    public final boolean enabled;
    public final G.d0_2 dialogState;
    public final G.d0_2 resultState;

    public ConnectEffect(Plan plan, kotlin.jvm.functions.Function0 callback, boolean connected, kotlin.jvm.functions.Function0 onConnected, kotlinx.coroutines.CoroutineScope scope, G.d0_2 busyState, G.d0_2 messageState, MireNorApp mireNorApp, boolean enabled, G.d0_2 dialogState, G.d0_2 resultState) {
        this.plan = plan;
        this.connected = connected;
        this.onConnected = onConnected;
        this.scope = scope;
        this.busyState = busyState;
        this.messageState = messageState;
        this.app = mireNorApp;
        this.enabled = enabled;
        this.dialogState = dialogState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        Plan plan = this.plan;
        // A null plan makes the call a no-op that still returns Unit.
        if (plan != null) {
            // When connected is false, only onConnected runs. The profile load starts only when
            // connected is true.
            if (!this.connected) {
                this.onConnected.invoke();
            } else {
                LoadProfileAction action = new LoadProfileAction(plan, this.busyState, this.messageState, this.app, this.enabled, this.dialogState, this.resultState);
                // The lambda adapts LoadProfileAction to the two-argument form that launch
                // expects, passing the scope and continuation through. Invoke returns before the
                // load finishes.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, k) -> action.invoke((kotlinx.coroutines.CoroutineScope) s, (kotlin.coroutines.Continuation) k));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
