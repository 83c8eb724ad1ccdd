/*
 * Runs one of two order actions; the mode is fixed by which constructor built the object. Mode 0
 * launches a coroutine in the given scope that runs ServerLookupAction for the order with the app
 * and two state holders. Mode 1 opens a tron: payment link for the order's pay address in whatever
 * app handles it, and writes a fallback hint into the state if that fails. The fields value, token
 * and context hold different types per mode, so each branch casts them back to what its
 * constructor stored.
 */
package app.vpn.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.shop.client.Order;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import pro.mirenor.app.MireNorApp;

public final class ShareOrPayAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Order item;
    public final Object value;
    public final Object token;
    public final Object context;
    public final G.d0_2 state;

    /**
     * Mode 0 stores the second state holder in the context field, and the branch reads it back as
     * a G.d0_2.
     */
    public ShareOrPayAction(CoroutineScope coroutineScope, MireNorApp mireNorApp, Order order, G.d0_2 state, G.d0_2 state2) {
        this.mode = 0;
        this.value = coroutineScope;
        this.token = mireNorApp;
        this.item = order;
        this.state = state;
        this.context = state2;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Object obj = this.context;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.value, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, k) -> new ServerLookupAction((MireNorApp) this.token, this.item, this.state, (G.d0_2) obj).invoke((CoroutineScope) s, (kotlin.coroutines.Continuation) k));
                return unit;
            default:
                Context context = (Context) obj;
                Order order = this.item;
                String token = (String) this.token;
                // The contract parameter is added only when a token is given. For example,
                // payAddress TAbc with amount 10 and no token gives tron:TAbc?amount=10, and token
                // TX appends &contractAddress=TX.
                String contractParam = token == null ? "" : "&contractAddress=".concat(token);
                Uri parse = Uri.parse("tron:" + order.payAddress + "?amount=" + (String) this.value + contractParam);
                Object result;
                // Any Throwable from startActivity becomes a Result.Failure instead of
                // propagating. One example is ActivityNotFoundException when no app handles the
                // VIEW intent. After a failure, the state gets the copy-the-address hint.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", parse).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    result = unit;
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                if (result instanceof Result.Failure) {
                    this.state.setValue("No wallet app answered that link — copy the address instead.");
                }
                return unit;
        }
    }

    /**
     * Mode 1: value is the amount, token is the optional contract address and context is the
     * Context used to start the activity.
     */
    public ShareOrPayAction(Order order, String str, String str2, Context context, G.d0_2 state) {
        this.mode = 1;
        this.item = order;
        this.value = str;
        this.token = str2;
        this.context = context;
        this.state = state;
    }
}
