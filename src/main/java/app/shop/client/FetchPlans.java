package app.shop.client;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the plan list from /api/v1/shop/plans and returns it as a list of Plan.
 */
public final class FetchPlans extends H1.j_2 implements O1.e_2 {
    public final ShopApiClient client;

    public FetchPlans(ShopApiClient shopApiClient, F1.d_2 completion) {
        super(2, completion);
        this.client = shopApiClient;
    }

    @Override // O1.e_2
    public final Object g(Object scope, Object completion) {
        return ((FetchPlans) k((F1.d_2) completion, (a2.u_2) scope)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final F1.d_2 k(F1.d_2 completion, Object value) {
        return new FetchPlans(this.client, completion);
    }

    @Override
    public final Object n(Object result) {
        try {
            B1.a_2.e(result);
            n2.k_2 response = this.client.requestElement("GET", "/api/v1/shop/plans", null, false);
            // Any reply that is not an array fails with status 200 and code MALFORMED, even though
            // the HTTP call itself went through.
            n2.e_2 list = response instanceof n2.e_2 ? (n2.e_2) response : null;
            if (list == null) {
                throw new ShopApiException(200, "MALFORMED", "Unexpected response");
            }
            ArrayList arrayList = new ArrayList();
            for (n2.k_2 element : (List<n2.k_2>) list.e) {
                n2.v_2 planObject = ShopApiClient.asObject(element);
                Plan plan;
                // Elements that asObject cannot read as an object are skipped, not reported.
                if (planObject == null) {
                    plan = null;
                } else {
                    // id, name, quotaBytes, durationDays and priceMicro are required; a value that
                    // Long.parseLong or Integer.parseInt rejects fails the whole list, not only
                    // this plan.
                    Object idValue = planObject.get("id");
                    kotlin.jvm.internal.Intrinsics.checkNotNull(idValue);
                    String id = n2.l_2.c((n2.k_2) idValue).b();
                    Object nameValue = planObject.get("name");
                    kotlin.jvm.internal.Intrinsics.checkNotNull(nameValue);
                    String name = n2.l_2.c((n2.k_2) nameValue).b();
                    n2.k_2 descriptionElement = (n2.k_2) planObject.get("description");
                    String description = descriptionElement != null ? ShopApiClient.contentOrNull(n2.l_2.c(descriptionElement)) : null;
                    Object quotaValue = planObject.get("quotaBytes");
                    kotlin.jvm.internal.Intrinsics.checkNotNull(quotaValue);
                    long quotaBytes = Long.parseLong(n2.l_2.c((n2.k_2) quotaValue).b());
                    Object durationValue = planObject.get("durationDays");
                    kotlin.jvm.internal.Intrinsics.checkNotNull(durationValue);
                    // A durationDays above Integer.MAX_VALUE throws here, while quota and price
                    // take the long range.
                    int durationDays = Integer.parseInt(n2.l_2.c((n2.k_2) durationValue).b());
                    Object priceValue = planObject.get("priceMicro");
                    kotlin.jvm.internal.Intrinsics.checkNotNull(priceValue);
                    long priceMicro = Long.parseLong(n2.l_2.c((n2.k_2) priceValue).b());
                    n2.k_2 productElement = (n2.k_2) planObject.get("product");
                    String product;
                    // An absent product, or one contentOrNull maps to null, defaults to "vpn";
                    // billing likewise defaults to "duration".
                    if (productElement == null || (product = ShopApiClient.contentOrNull(n2.l_2.c(productElement))) == null) {
                        product = "vpn";
                    }
                    n2.k_2 billingElement = (n2.k_2) planObject.get("billing");
                    String billing;
                    if (billingElement == null || (billing = ShopApiClient.contentOrNull(n2.l_2.c(billingElement))) == null) {
                        billing = "duration";
                    }
                    plan = new Plan(id, name, description, quotaBytes, durationDays, priceMicro, product, billing);
                }
                if (plan != null) {
                    arrayList.add(plan);
                }
            }
            return arrayList;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Lets checked exceptions pass through n(), which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
