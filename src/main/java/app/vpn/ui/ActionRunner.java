/*
 * Runs one of five small UI actions chosen by kind, reading its inputs from the untyped scope,
 * state and callback fields that the constructors fill. Kind 0 opens a URL and reports a failure,
 * kind 1 launches an AppTask coroutine, kind 2 copies an order's payAddress, kind 3 pastes text
 * into a holder, and any other kind stores a DNS option and saves it to preferences. Each kind
 * must be paired with fields of the types its branch casts to, or invoke fails with
 * ClassCastException.
 */
package app.vpn.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.shop.client.AppPreferences;
import app.shop.client.Order;
import pro.mirenor.app.MireNorApp;
import app.dns.DnsOption;

public final class ActionRunner implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final Object scope;
    public final Object state;

    public final Object callback;

    public ActionRunner(Object scope, Object state, Object callback, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.callback = callback;
    }

    /**
     * Fixed to kind 3. Note the crossover: callbackState goes into callback, which receives the
     * pasted text, and stateHolder goes into state, which is reset after a paste.
     */
    public ActionRunner(q0.f0_2 clipboard, G.d0_2 callbackState, G.d0_2 stateHolder) {
        this.kind = 3;
        this.scope = clipboard;
        this.callback = callbackState;
        this.state = stateHolder;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object state = this.state;
        Object scope = this.scope;
        Object callback = this.callback;
        switch (this.kind) {
            case 0:
                Context context = (Context) scope;
                String str = (String) state;
                Object result;
                // Any Throwable from parsing the URI or starting the activity is turned into a
                // Result failure instead of being thrown. Only in that case is the message set on
                // callback, and invoke still returns Unit.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)).addFlags(268435456));
                    result = unit;
                } catch (Throwable th) {
                    result = kotlin.ResultKt.createFailure(th);
                }
                if (result instanceof kotlin.Result.Failure) {
                    ((G.d0_2) callback).setValue("No app on this phone can open that link.");
                }
                return unit;
            case 1:
                AppTask task = new AppTask((MireNorApp) state, (kotlin.jvm.functions.Function0) callback, null);
                // The launch does not wait. Invoke returns Unit at once while the AppTask runs in
                // the given scope with an empty context and default start.
                kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
                return unit;
            case 2:
                // The order's payAddress is wrapped and passed to the clipboard object's b before
                // the confirmation text is set, so the message follows the copy.
                y0.f_2 clip = new y0.f_2(((Order) state).payAddress, null, 6);
                ((q0.g_2) (q0.f0_2) scope).b(clip);
                ((G.d0_2) callback).setValue("Address copied");
                return unit;
            case 3:
                y0.f_2 pasted = ((q0.g_2) (q0.f0_2) scope).a();
                // Nothing changes unless a clip is returned and its text is non-null. On success
                // the text goes into callback and state is set to null.
                if (pasted != null) {
                    String pastedText = pasted.a;
                    if (pastedText != null) {
                        float padding = Screens.screenPadding;
                        ((G.d0_2) callback).setValue(pastedText);
                        ((G.d0_2) state).setValue(null);
                    }
                }
                return unit;
            default:
                float padding2 = Screens.screenPadding;
                G.d0_2 modeState = (G.d0_2) callback;
                DnsOption option = (DnsOption) scope;
                // The in-memory option is updated first. Then option.name() is written under key
                // dns_mode and applied, so renaming a DnsOption constant changes the stored value.
                modeState.setValue(option);
                AppPreferences preferences = ((MireNorApp) state).getPreferences();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(option, "value");
                SharedPreferences.Editor editor = preferences.sharedPreferences.edit();
                String modeName = option.name();
                i1.a_2 prefsEditor = (i1.a_2) editor;
                prefsEditor.putString("dns_mode", modeName);
                prefsEditor.apply();
                return unit;
        }
    }
}
