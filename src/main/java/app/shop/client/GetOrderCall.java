/*
 * Loads one order by id with a GET to /api/v1/shop/orders/{id} and parses the JSON object reply
 * into an Order. k copies the client and id into a new instance for a completion, and g runs n on
 * that copy. Checked exceptions raised in n leave through rethrow unwrapped.
 */
package app.shop.client;

import java.net.URLEncoder;

public final class GetOrderCall extends H1.j_2 implements O1.e_2 {
    public final ShopApiClient client;
    public final String orderId;

    public GetOrderCall(ShopApiClient client, String orderId, F1.d_2 completion) {
        super(2, completion);
        this.client = client;
        this.orderId = orderId;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope typedScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((GetOrderCall) this.k((F1.d_2) completion, typedScope)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final F1.d_2 k(F1.d_2 completion, Object scope) {
        return new GetOrderCall(this.client, this.orderId, completion);
    }

    @Override
    public final Object n(Object result) {
        try {
            kotlin.ResultKt.throwOnFailure(result);
            // The id is form-encoded, so an id 42 stays 42, while a space becomes + and a slash
            // becomes %2F, which keeps the id inside one path segment.
            StringBuilder path = new StringBuilder()
                .append("/api/v1/shop/orders/")
                .append(URLEncoder.encode(this.orderId, "UTF-8"));
            String pathString = path.toString();
            kotlinx.serialization.json.JsonObject response = this.client.requestObject("GET", pathString, null, true);
            return ShopApiClient.parseOrder(this.client, response);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
