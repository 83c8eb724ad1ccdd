/*
 * Coroutine step that fetches the plan list and turns each object in the returned JSON array into
 * a Plan. A reply that is not an array fails with ShopApiException MALFORMED. Items that are not
 * objects are skipped. An object that lacks id, name, quotaBytes, durationDays or priceMicro, or
 * holds numbers that cannot be parsed, fails the whole call. product defaults to "vpn" and billing
 * to "duration".
 */
package app.shop.client;

import java.util.ArrayList;
import java.util.List;

public final class FetchPlans extends H1.j_2 implements O1.e_2 {
    public final ShopApiClient client;

    public FetchPlans(ShopApiClient shopApiClient, F1.d_2 completion) {
        super(2, completion);
        this.client = shopApiClient;
    }

    @Override // O1.e_2
    public final Object g(Object scope, Object completion) {
        return ((FetchPlans) k((F1.d_2) completion, (kotlinx.coroutines.CoroutineScope) scope)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final F1.d_2 k(F1.d_2 completion, Object value) {
        return new FetchPlans(this.client, completion);
    }

    @Override
    public final Object n(Object result) {
        try {
            kotlin.ResultKt.throwOnFailure(result);
            // The top level is expected to be a bare JSON array, so the general element is taken
            // instead of an object.
            kotlinx.serialization.json.JsonElement response = this.client.requestElement("GET", "/api/v1/shop/plans", null, false);
            kotlinx.serialization.json.JsonArray list = response instanceof kotlinx.serialization.json.JsonArray ? (kotlinx.serialization.json.JsonArray) response : null;
            if (list == null) {
                // Raised when the request itself succeeded but the top level is an object, a
                // primitive or null. Status 200 is passed together with the MALFORMED code.
                throw new ShopApiException(200, "MALFORMED", "Unexpected response");
            }
            ArrayList arrayList = new ArrayList();
            for (kotlinx.serialization.json.JsonElement element : (List<kotlinx.serialization.json.JsonElement>) list) {
                kotlinx.serialization.json.JsonObject planObject = ShopApiClient.asObject(element);
                Plan plan;
                if (planObject == null) {
                    plan = null;
                } else {
                    Object idValue = planObject.get("id");
                    // checkNotNull throws on a missing key, and that aborts the whole list, not
                    // only this plan.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(idValue);
                    String id = kotlinx.serialization.json.JsonElementKt.getJsonPrimitive((kotlinx.serialization.json.JsonElement) idValue).getContent();
                    Object nameValue = planObject.get("name");
                    kotlin.jvm.internal.Intrinsics.checkNotNull(nameValue);
                    String name = kotlinx.serialization.json.JsonElementKt.getJsonPrimitive((kotlinx.serialization.json.JsonElement) nameValue).getContent();
                    kotlinx.serialization.json.JsonElement descriptionElement = planObject.get("description");
                    String description = descriptionElement != null ? ShopApiClient.contentOrNull(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(descriptionElement)) : null;
                    Object quotaValue = planObject.get("quotaBytes");
                    kotlin.jvm.internal.Intrinsics.checkNotNull(quotaValue);
                    // quotaBytes and priceMicro are parsed as long from the primitive's text.
                    // "1073741824" works, but "1.5e9" or a value above Long.MAX_VALUE throws
                    // NumberFormatException.
                    long quotaBytes = Long.parseLong(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive((kotlinx.serialization.json.JsonElement) quotaValue).getContent());
                    Object durationValue = planObject.get("durationDays");
                    kotlin.jvm.internal.Intrinsics.checkNotNull(durationValue);
                    // durationDays must fit in an int. For example, "30" gives 30 and "30.0"
                    // throws.
                    int durationDays = Integer.parseInt(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive((kotlinx.serialization.json.JsonElement) durationValue).getContent());
                    Object priceValue = planObject.get("priceMicro");
                    kotlin.jvm.internal.Intrinsics.checkNotNull(priceValue);
                    long priceMicro = Long.parseLong(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive((kotlinx.serialization.json.JsonElement) priceValue).getContent());
                    kotlinx.serialization.json.JsonElement productElement = planObject.get("product");
                    String product;
                    // "vpn" is used both when product is absent and when contentOrNull yields null
                    // for it.
                    if (productElement == null || (product = ShopApiClient.contentOrNull(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(productElement))) == null) {
                        product = "vpn";
                    }
                    kotlinx.serialization.json.JsonElement billingElement = planObject.get("billing");
                    String billing;
                    if (billingElement == null || (billing = ShopApiClient.contentOrNull(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(billingElement))) == null) {
                        billing = "duration";
                    }
                    plan = new Plan(id, name, description, quotaBytes, durationDays, priceMicro, product, billing);
                }
                // plan is null only for array items that are not objects, and those are dropped
                // without error.
                if (plan != null) {
                    arrayList.add(plan);
                }
            }
            // Returns the plans in server order. The list is empty if the array was empty or held
            // no objects.
            return arrayList;
        } catch (Throwable th) {
            // Rethrows checked failures unwrapped, so callers see ShopApiException or
            // NumberFormatException as they were thrown.
            throw sneakyThrow(th);
        }
    }

    // Lets checked exceptions pass through n(), which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
