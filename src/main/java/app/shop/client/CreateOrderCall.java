/*
 * Creates an order by posting a plan id and a unit count, then turns the server's JSON object
 * reply into an Order through ShopApiClient.parseOrder. As in the other calls, k copies the fields
 * into a fresh instance and g runs n on that copy.
 */
package app.shop.client;

public final class CreateOrderCall extends H1.j_2 implements O1.e_2 {
    public final ShopApiClient client;
    public final String planId;
    public final int units;

    public CreateOrderCall(ShopApiClient client, String planId, int units, F1.d_2 completion) {
        super(2, completion);
        this.client = client;
        this.planId = planId;
        this.units = units;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope typedScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((CreateOrderCall) this.k((F1.d_2) completion, typedScope)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final F1.d_2 k(F1.d_2 completion, Object scope) {
        String planId = this.planId;
        int units = this.units;
        return new CreateOrderCall(this.client, planId, units, completion);
    }

    @Override
    public final Object n(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // JsonPrimitive(...).toString() writes the plan id as a quoted, escaped JSON string, while
        // units goes in as a bare number, so plan id basic with 3 units gives
        // {"planId":"basic","units":3}.
        String body = "{\"planId\":" + kotlinx.serialization.json.JsonElementKt.JsonPrimitive(this.planId).toString() + ",\"units\":" + this.units + "}";
        kotlinx.serialization.json.JsonObject response = this.client.requestObject("POST", "/api/v1/shop/orders", body, true);
        return ShopApiClient.parseOrder(this.client, response);
    }
}
