package app.shop.client;

/**
 * Posts the given email to /api/v1/shop/auth/code.
 */
public final class RequestAuthCode extends H1.j_2 implements O1.e_2 {
    public final ShopApiClient client;
    public final String email;

    public RequestAuthCode(ShopApiClient shopApiClient, String email, F1.d_2 completion) {
        super(2, completion);
        this.client = shopApiClient;
        this.email = email;
    }

    @Override // O1.e_2
    public final Object g(Object scope, Object completion) {
        return ((RequestAuthCode) k((F1.d_2) completion, (kotlinx.coroutines.CoroutineScope) scope)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final F1.d_2 k(F1.d_2 completion, Object value) {
        return new RequestAuthCode(this.client, this.email, completion);
    }

    /**
     * The reply is discarded; the call counts as done unless requestObject throws. The email goes
     * through JsonPrimitive before being placed in the body.
     */
    @Override
    public final Object n(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        this.client.requestObject("POST", "/api/v1/shop/auth/code", "{\"email\":" + kotlinx.serialization.json.JsonElementKt.JsonPrimitive(this.email) + "}", false);
        return kotlin.Unit.INSTANCE;
    }
}
