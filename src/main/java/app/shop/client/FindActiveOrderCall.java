/*
 * Fetches the full order list and returns the first order whose status is pending or paid, or null
 * when there is none. The reply must be a JSON array. Each element that converts to an object and
 * parses to an Order is kept in array order, and the rest are skipped before the status scan runs.
 */
package app.shop.client;

import java.util.ArrayList;
import java.util.List;

public final class FindActiveOrderCall extends H1.j_2 implements O1.e_2 {
    public final ShopApiClient client;

    public FindActiveOrderCall(ShopApiClient client, F1.d_2 completion) {
        super(2, completion);
        this.client = client;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope typedScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((FindActiveOrderCall) this.k((F1.d_2) completion, typedScope)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final F1.d_2 k(F1.d_2 completion, Object scope) {
        return new FindActiveOrderCall(this.client, completion);
    }

    @Override
    public final Object n(Object result) {
        try {
            kotlin.ResultKt.throwOnFailure(result);
            kotlinx.serialization.json.JsonElement response = this.client.request("GET", "/api/v1/shop/orders", null, true);
            // Any other reply shape, such as a single object, is reported as a ShopApiException
            // carrying 200 and MALFORMED.
            if (!(response instanceof kotlinx.serialization.json.JsonArray)) {
                throw new ShopApiException(200, "MALFORMED", "Unexpected response");
            }
            kotlinx.serialization.json.JsonArray array = (kotlinx.serialization.json.JsonArray) response;
            List elements = (List) array;
            ArrayList orders = new ArrayList<Order>();
            for (Object raw : elements) {
                kotlinx.serialization.json.JsonElement jsonElement = (kotlinx.serialization.json.JsonElement) raw;
                kotlinx.serialization.json.JsonObject parsed = ShopApiClient.asObject(jsonElement);
                // Elements that are not objects, or that parseOrder returns null for, drop out
                // here instead of failing the whole list.
                Order order = (parsed != null) ? ShopApiClient.parseOrder(this.client, parsed) : null;
                if (order != null) {
                    orders.add(order);
                }
            }
            // First order that is still pending or paid.
            Object found = null;
            for (Object raw : orders) {
                Order order = (Order) raw;
                // Matching is exact and case-sensitive. For statuses cancelled, paid, pending in
                // that order, the paid order is returned. An empty array, or one with no match,
                // gives null.
                if (kotlin.jvm.internal.Intrinsics.areEqual(order.status, "pending") || kotlin.jvm.internal.Intrinsics.areEqual(order.status, "paid")) {
                    found = order;
                    break;
                }
            }
            return found;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
