/*
 * Coroutine step that reads the subscription object from the me endpoint, with the last
 * requestObject flag set to true, and maps it to a Subscription. It also caches the subscription
 * URL and profile URIs in preferences. It returns null, without touching preferences, when
 * subscription is absent or is not an object. Profile URIs come from subscription.profiles[].uri,
 * and entries without one are skipped. active, state, usedBytes, quotaBytes and expiresAt are
 * required, and a missing one throws.
 */
package app.shop.client;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FetchSubscription extends H1.j_2 implements O1.e_2 {
    public final ShopApiClient client;

    public FetchSubscription(ShopApiClient shopApiClient, F1.d_2 completion) {
        super(2, completion);
        this.client = shopApiClient;
    }

    @Override // O1.e_2
    public final Object g(Object scope, Object completion) {
        return ((FetchSubscription) k((F1.d_2) completion, (kotlinx.coroutines.CoroutineScope) scope)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final F1.d_2 k(F1.d_2 completion, Object value) {
        return new FetchSubscription(this.client, completion);
    }

    @Override
    public final Object n(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ShopApiClient shopApiClient = this.client;
        kotlinx.serialization.json.JsonObject me = shopApiClient.requestObject("GET", "/api/v1/shop/me", null, true);
        kotlinx.serialization.json.JsonElement subscriptionElement = me.get("subscription");
        shopApiClient.getClass();
        kotlinx.serialization.json.JsonObject subscriptionObject = ShopApiClient.asObject(subscriptionElement);
        // Returning here leaves the previously saved subscription_url and profiles as they were.
        if (subscriptionObject == null) {
            return null;
        }
        kotlinx.serialization.json.JsonElement profilesElement = subscriptionObject.get("profiles");
        // A missing or non-array profiles value leads to an empty list, not an error.
        kotlinx.serialization.json.JsonArray profilesArray = profilesElement instanceof kotlinx.serialization.json.JsonArray ? (kotlinx.serialization.json.JsonArray) profilesElement : null;
        List profiles = null;
        if (profilesArray != null) {
            ArrayList uris = new ArrayList();
            Iterator it = profilesArray.iterator();
            while (it.hasNext()) {
                kotlinx.serialization.json.JsonObject profile = ShopApiClient.asObject((kotlinx.serialization.json.JsonElement) it.next());
                kotlinx.serialization.json.JsonElement uriElement = profile != null ? profile.get("uri") : null;
                String uri = uriElement != null ? ShopApiClient.contentOrNull(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(uriElement)) : null;
                if (uri != null) {
                    uris.add(uri);
                }
            }
            profiles = uris;
        }
        if (profiles == null) {
            profiles = kotlin.collections.CollectionsKt.emptyList();
        }
        Object activeValue = subscriptionObject.get("active");
        kotlin.jvm.internal.Intrinsics.checkNotNull(activeValue);
        // active is true only for the text "true" in any case. Any other value gives false rather
        // than an error.
        boolean active = Boolean.parseBoolean(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive((kotlinx.serialization.json.JsonElement) activeValue).getContent());
        Object stateValue = subscriptionObject.get("state");
        kotlin.jvm.internal.Intrinsics.checkNotNull(stateValue);
        String state = kotlinx.serialization.json.JsonElementKt.getJsonPrimitive((kotlinx.serialization.json.JsonElement) stateValue).getContent();
        Object usedValue = subscriptionObject.get("usedBytes");
        kotlin.jvm.internal.Intrinsics.checkNotNull(usedValue);
        // usedBytes and quotaBytes must be whole numbers in long range. For example, "5368709120"
        // parses, while "5.0" throws NumberFormatException.
        long usedBytes = Long.parseLong(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive((kotlinx.serialization.json.JsonElement) usedValue).getContent());
        Object quotaValue = subscriptionObject.get("quotaBytes");
        kotlin.jvm.internal.Intrinsics.checkNotNull(quotaValue);
        long quotaBytes = Long.parseLong(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive((kotlinx.serialization.json.JsonElement) quotaValue).getContent());
        Object expiresValue = subscriptionObject.get("expiresAt");
        kotlin.jvm.internal.Intrinsics.checkNotNull(expiresValue);
        // expiresAt is kept as raw text, and no date parsing happens here.
        String expiresAt = kotlinx.serialization.json.JsonElementKt.getJsonPrimitive((kotlinx.serialization.json.JsonElement) expiresValue).getContent();
        kotlinx.serialization.json.JsonElement urlElement = subscriptionObject.get("subscriptionUrl");
        String subscriptionUrl = urlElement != null ? ShopApiClient.contentOrNull(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(urlElement)) : null;
        Subscription subscription = new Subscription(active, state, usedBytes, quotaBytes, expiresAt, subscriptionUrl, profiles);
        AppPreferences appPreferences = shopApiClient.preferences;
        i1.a_2 urlEditor = appPreferences.prefs.edit();
        // subscription_url is written whether or not it is null.
        urlEditor.putString("subscription_url", subscriptionUrl);
        urlEditor.apply();
        // Example: URIs u1 and u2 are stored as "u1\nu2", and an empty list stores "". No
        // transform is given, so each URI is written as it is.
        String joined = kotlin.collections.CollectionsKt.joinToString(profiles, "\n", "", "", -1, "...", null);
        i1.a_2 profilesEditor = appPreferences.prefs.edit();
        profilesEditor.putString("profiles", joined);
        profilesEditor.apply();
        return subscription;
    }
}
