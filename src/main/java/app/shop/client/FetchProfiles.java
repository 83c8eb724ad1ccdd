/*
 * Coroutine step that downloads a subscription's server profiles, stores them in preferences and
 * returns them. It first requests the subscription URL with format=json and the supported protocol
 * list appended, and reads data.profiles from that JSON. If that yields no usable entry, it runs
 * parseProfiles on the same answer, then fetches the original URL and parses that. When all three
 * give null it fails with ShopApiException 502 SUBSCRIPTION. The chosen list is joined one entry
 * per line and stored under "profiles".
 */
package app.shop.client;

import app.dns.DnsFunctions;
import app.dns.SupportedProtocols;

import java.util.ArrayList;
import java.util.Iterator;

public final class FetchProfiles extends H1.j_2 implements O1.e_2 {
    public final ShopApiClient client;
    public final String subscriptionUrl;

    public FetchProfiles(ShopApiClient shopApiClient, String url, F1.d_2 completion) {
        super(2, completion);
        this.client = shopApiClient;
        this.subscriptionUrl = url;
    }

    @Override // O1.e_2
    public final Object g(Object scope, Object completion) {
        return ((FetchProfiles) k((F1.d_2) completion, (kotlinx.coroutines.CoroutineScope) scope)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final F1.d_2 k(F1.d_2 completion, Object value) {
        return new FetchProfiles(this.client, this.subscriptionUrl, completion);
    }

    @Override
    public final Object n(Object result) {
        try {
            Object parsed;
            kotlin.ResultKt.throwOnFailure(result);
            ShopApiClient shopApiClient = this.client;
            // Comma-joined with no prefix, suffix or limit. For example, protocols a and b give
            // "a,b".
            String protocols = kotlin.collections.CollectionsKt.joinToString(SupportedProtocols.ALL, ",", "", "", -1, "...", null);
            String url = this.subscriptionUrl;
            // Adds "&" when the URL already has a "?", and "?" otherwise. For example, a URL
            // ending in /s?t=1 becomes /s?t=1&format=json&protocols=a,b.
            String text = ShopApiClient.fetchText(shopApiClient, (kotlin.text.StringsKt.contains(url, '?', false) ? url.concat("&") : url.concat("?")) + "format=json&protocols=" + protocols);
            ArrayList profiles = null;
            // Any parse failure is caught here, including text that is not JSON, and is treated
            // like a missing array, so the fallbacks run instead of the call failing.
            try {
                kotlinx.serialization.json.JsonObject root = ShopApiClient.asObject(shopApiClient.json.parseToJsonElement(text));
                kotlinx.serialization.json.JsonObject data = ShopApiClient.asObject(root != null ? root.get("data") : null);
                kotlinx.serialization.json.JsonElement profilesElement = data != null ? data.get("profiles") : null;
                parsed = profilesElement instanceof kotlinx.serialization.json.JsonArray ? (kotlinx.serialization.json.JsonArray) profilesElement : null;
            } catch (Throwable th) {
                parsed = kotlin.ResultKt.createFailure(th);
            }
            if (parsed instanceof kotlin.Result.Failure) {
                parsed = null;
            }
            // After the failure check, parsed holds either a JsonArray or null.
            kotlinx.serialization.json.JsonArray profilesArray = (kotlinx.serialization.json.JsonArray) parsed;
            if (profilesArray != null) {
                ArrayList arrayList = new ArrayList();
                Iterator it = profilesArray.iterator();
                while (it.hasNext()) {
                    kotlinx.serialization.json.JsonObject profile = ShopApiClient.asObject((kotlinx.serialization.json.JsonElement) it.next());
                    SubscriptionServer subscriptionServer = null;
                    if (profile != null) {
                        kotlinx.serialization.json.JsonElement uriElement = profile.get("uri");
                        String uri = uriElement != null ? ShopApiClient.contentOrNull(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(uriElement)) : null;
                        // Entries without a uri are dropped. routeState, gatewayName and region
                        // may each be null.
                        if (uri != null) {
                            kotlinx.serialization.json.JsonElement routeStateElement = profile.get("routeState");
                            String routeState = routeStateElement != null ? ShopApiClient.contentOrNull(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(routeStateElement)) : null;
                            kotlinx.serialization.json.JsonElement gatewayNameElement = profile.get("gatewayName");
                            String gatewayName = gatewayNameElement != null ? ShopApiClient.contentOrNull(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(gatewayNameElement)) : null;
                            kotlinx.serialization.json.JsonElement regionElement = profile.get("region");
                            String region = regionElement != null ? ShopApiClient.contentOrNull(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(regionElement)) : null;
                            subscriptionServer = new SubscriptionServer(uri, routeState, gatewayName, region);
                        }
                    }
                    if (subscriptionServer != null) {
                        arrayList.add(subscriptionServer);
                    }
                }
                // An empty result counts as unusable, so an array holding only bad entries also
                // moves on to the fallbacks.
                if (!arrayList.isEmpty()) {
                    profiles = arrayList;
                }
            }
            // Fall back to the raw answer, then to the subscription URL without the query.
            if (profiles == null) {
                profiles = ShopApiClient.parseProfiles(shopApiClient, text);
                if (profiles == null) {
                    // This second fetch uses the stored URL exactly as given, without format or
                    // protocols, and runs only if both earlier attempts produced nothing.
                    profiles = ShopApiClient.parseProfiles(shopApiClient, ShopApiClient.fetchText(shopApiClient, url));
                    if (profiles == null) {
                        throw new ShopApiException(502, "SUBSCRIPTION", "The subscription returned nothing usable");
                    }
                }
            }
            AppPreferences appPreferences = shopApiClient.preferences;
            // Each profile goes through the DnsFunctions(11) transform before the results are
            // joined with newlines.
            String joined = kotlin.collections.CollectionsKt.joinToString(profiles, "\n", "", "", -1, "...", (kotlin.jvm.functions.Function1) new DnsFunctions(11));
            i1.a_2 editor = appPreferences.prefs.edit();
            editor.putString("profiles", joined);
            editor.apply();
            return profiles;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Lets checked exceptions pass through n(), which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Lets checked exceptions such as ShopApiException leave n unchanged.
        throw (T) thrown;
    }
}
