/*
 * Holds an order id and, when run, posts an empty JSON object to that order's cancel path through
 * the shared client, then returns Unit. k copies the captured client and id into a new instance
 * bound to the given completion. g builds that copy and runs n on it, so each run works on its own
 * instance.
 */
package app.shop.client;

import java.net.URLEncoder;

public final class CancelOrderCall extends H1.j_2 implements O1.e_2 {
    public final ShopApiClient client;
    public final String orderId;

    public CancelOrderCall(ShopApiClient client, String orderId, F1.d_2 completion) {
        super(2, completion);
        this.client = client;
        this.orderId = orderId;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope typedScope = (kotlinx.coroutines.CoroutineScope) scope;
        CancelOrderCall call = (CancelOrderCall) this.k((F1.d_2) completion, typedScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The value n returns is dropped here and Unit is returned directly; n itself also ends
        // with Unit.
        call.n(unit);
        return unit;
    }

    @Override
    public final F1.d_2 k(F1.d_2 completion, Object scope) {
        return new CancelOrderCall(this.client, this.orderId, completion);
    }

    @Override
    public final Object n(Object result) {
        try {
            kotlin.ResultKt.throwOnFailure(result);
            StringBuilder sb = new StringBuilder();
            sb.append("/api/v1/shop/orders/");
            // URLEncoder uses form encoding, so an id "a b/c" becomes "a+b%2Fc" and the path
            // becomes /api/v1/shop/orders/a+b%2Fc/cancel. The charset-name overload declares a
            // checked exception, which the catch passes on through rethrow.
            String encodedId = URLEncoder.encode(this.orderId, "UTF-8");
            String path = sb.append(encodedId)
                .append("/cancel")
                .toString();
            this.client.requestObject("POST", path, "{}", true);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
