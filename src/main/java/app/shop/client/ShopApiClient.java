/*
 * Sends shop calls over one HttpTransport, trying each base URL in order and stopping at the first
 * that returns any HTTP reply; only an IOException moves on to the next base. requestElement adds
 * the stored bearer token when auth is set, raises stateFlow on a 401 and hands the reply to
 * checked. checked parses the body and turns any non-2xx status into ShopApiException. fetchText
 * runs the same fallback for absolute URLs, and parseProfiles and parseOrder turn replies into
 * subscription lines and Order values.
 */
package app.shop.client;

import app.dns.ProfileParser;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import uri.UriCodec;

/** The shop API: sends each call over the transports to the first base URL that answers. */
public final class ShopApiClient {
    public final HttpTransport transport;
    public final AppPreferences preferences;
    public final ApiEndpoints endpoints;
    /** Set when the server refuses the stored token; a sign-in sets it back to false. */
    public final kotlinx.coroutines.flow.MutableStateFlow stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final kotlinx.serialization.json.Json json = kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, (kotlin.jvm.functions.Function1) new app.dns.DnsFunctions(10));

    public ShopApiClient(HttpTransport transport, AppPreferences preferences, ApiEndpoints endpoints) {
        this.transport = transport;
        this.preferences = preferences;
        this.endpoints = endpoints;
    }

    /**
     * Any reply that is not a JSON object becomes ShopApiException(200, "MALFORMED"), whatever the
     * real status; this includes a 2xx body that failed to parse. For example, a body of "[1,2]"
     * takes this path.
     */
    public final kotlinx.serialization.json.JsonObject requestObject(String method, String path, String body, boolean auth) {
        kotlinx.serialization.json.JsonObject object = asObject(requestElement(method, path, body, auth));
        if (object == null) {
            throw sneakyThrow(new ShopApiException(200, "MALFORMED", "Unexpected response"));
        }
        return object;
    }

    public final kotlinx.serialization.json.JsonElement request(String method, String path, String body, boolean auth) {
        return requestElement(method, path, body, auth);
    }

    /** Non-2xx answers become ShopApiException with the server's message. */
    public final kotlinx.serialization.json.JsonElement requestElement(String method, String path, String body, boolean auth) {
        Map<String, String> headers = new LinkedHashMap<>();
        // Without auth no token is read, so the call goes out with no Authorization header even
        // when a token is stored.
        String token = auth ? this.preferences.prefs.getString("token", null) : null;
        if (token != null) {
            headers.put("Authorization", "Bearer " + token);
        }
        HttpReply reply = null;
        Exception failure = null;
        // Bases are tried in list order. trimEnd drops trailing slashes, so a base ending in "/"
        // and the path "/plans" join with one slash; path must therefore begin with "/".
        for (String base : this.endpoints.urls()) {
            try {
                reply = this.transport.execute(method, kotlin.text.StringsKt.trimEnd(base, '/') + path, headers, body);
                // Any reply ends the loop, so a 500 from the first base is not retried on the next
                // base.
                break;
            } catch (Exception e) {
                // Only an IOException moves on; any other exception leaves at once without trying
                // later bases.
                if (!(e instanceof IOException)) {
                    throw e;
                }
                // Only the last failure is kept, and it is what surfaces when every base fails.
                failure = e;
            }
        }
        // reply stays null only when every base threw an IOException or the base list is empty; an
        // empty list raises a new IOException.
        if (reply == null) {
            throw sneakyThrow(failure != null ? failure : new IOException("no shop address"));
        }
        // The flag goes up before checked throws for the 401, so observers see it even though this
        // call fails. A 401 on a call without auth leaves the flag alone.
        if (reply.status == 401 && auth) {
            this.stateFlow.setValue(Boolean.TRUE);
        }
        return checked(this, reply);
    }

    public final List<SubscriptionServer> fetchProfiles(String url) {
        return (List<SubscriptionServer>) new FetchProfiles(this, url, null).n(kotlin.Unit.INSTANCE);
    }

    public final Subscription fetchSubscription() {
        return (Subscription) new FetchSubscription(this, null).n(kotlin.Unit.INSTANCE);
    }

    /** A GET of an absolute URL; when it can't be reached, the same path on each shop base is tried. */
    public static String fetchText(ShopApiClient client, String url) {
        HttpReply reply;
        try {
            // The first try uses the URL exactly as given, with empty headers, so no token is
            // sent.
            reply = client.transport.execute("GET", url, new LinkedHashMap(), null);
        } catch (Exception e) {
            if (!(e instanceof IOException)) {
                throw e;
            }
            reply = null;
            for (String base : client.endpoints.urls()) {
                // ShopLambda builds each base's version of url. A result equal to url is skipped,
                // so the URL that just failed is not sent again.
                String moved = (String) new ShopLambda(client, 0, url).invoke(base);
                try {
                    if (!moved.equals(url)) {
                        reply = client.transport.execute("GET", moved, new LinkedHashMap(), null);
                        // The first base that answers at all ends the search.
                        break;
                    }
                } catch (Exception again) {
                    if (!(again instanceof IOException)) {
                        throw again;
                    }
                }
            }
            if (reply == null) {
                // When no base answers, the first exception is rethrown, not any failure from the
                // fallback tries.
                throw sneakyThrow(e);
            }
        }
        // The parsed value is dropped here, so this call matters only for the exception it throws
        // on a non-2xx status. Non-JSON subscription text passes, because checked turns parse
        // failures into null.
        checked(client, reply);
        return reply.body;
    }

    /**
     * Parse failures are swallowed, so a 2xx reply may return null. For example, status 404 with
     * {"error":"NOT_FOUND","message":"No plan"} gives ShopApiException(404, "NOT_FOUND", "No
     * plan"), while a non-JSON 404 gives (404, "HTTP", "The shop answered 404").
     */
    private static kotlinx.serialization.json.JsonElement checked(ShopApiClient client, HttpReply reply) {
        kotlinx.serialization.json.JsonElement element;
        try {
            element = client.json.parseToJsonElement(reply.body);
        } catch (RuntimeException e) {
            element = null;
        }
        if (reply.status >= 200 && reply.status < 300) {
            return element;
        }
        kotlinx.serialization.json.JsonObject error = asObject(element);
        // A key holding an object or array makes getJsonPrimitive throw IllegalArgumentException,
        // while a JSON null gives a null code or message.
        kotlinx.serialization.json.JsonElement code = error != null ? error.get("error") : null;
        kotlinx.serialization.json.JsonElement message = error != null ? error.get("message") : null;
        throw sneakyThrow(new ShopApiException(reply.status,
                code != null ? contentOrNull(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(code)) : "HTTP",
                message != null ? contentOrNull(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(message)) : "The shop answered " + reply.status));
    }

    public static kotlinx.serialization.json.JsonObject asObject(kotlinx.serialization.json.JsonElement element) {
        return element instanceof kotlinx.serialization.json.JsonObject ? (kotlinx.serialization.json.JsonObject) element : null;
    }

    public static String contentOrNull(kotlinx.serialization.json.JsonPrimitive primitive) {
        // JsonNull is itself a JsonPrimitive whose content is the text "null", so it is mapped to
        // a real null here.
        return primitive instanceof kotlinx.serialization.json.JsonNull ? null : primitive.getContent();
    }

    /** Text form of a subscription: one link a line, or the same lines base64-encoded; null when none is usable. */
    public static ArrayList<SubscriptionServer> parseProfiles(ShopApiClient client, String text) {
        ArrayList<SubscriptionServer> servers = new ArrayList<>();
        // The pattern splits on LF and CRLF alike. Each line is tested after trimming and stored
        // trimmed, with the other three SubscriptionServer fields null.
        for (String line : text.split("\\r?\\n")) {
            if (ProfileParser.hasKnownScheme(line.trim())) {
                servers.add(new SubscriptionServer(line.trim(), null, null, null));
            }
        }
        if (servers.isEmpty()) {
            // All whitespace is removed before decoding, including line breaks inside an encoded
            // block.
            String decoded = UriCodec.decodeBase64(text.replaceAll("\\s", ""));
            // The inequality check stops a text that decodes to itself from recursing forever. A
            // text that yields no links and can't be decoded further gives null.
            return decoded != null && !decoded.equals(text) ? parseProfiles(client, decoded) : null;
        }
        return servers;
    }

    public static Order parseOrder(ShopApiClient client, kotlinx.serialization.json.JsonObject order) {
        // Every field is read as primitive content, so numbers may arrive as JSON numbers or as
        // strings. A missing or null numeric field hands null to parseLong or parseInt, which
        // throw NumberFormatException, while missing text fields simply stay null.
        return new Order(text(order, "id"), text(order, "planName"), text(order, "status"),
                Long.parseLong(text(order, "quotaBytes")), Integer.parseInt(text(order, "durationDays")),
                Long.parseLong(text(order, "payAmountMicro")), text(order, "payAddress"), text(order, "chain"),
                text(order, "asset"), Integer.parseInt(text(order, "confirmations")), text(order, "txHash"),
                text(order, "expiresAt"));
    }

    private static String text(kotlinx.serialization.json.JsonObject object, String key) {
        kotlinx.serialization.json.JsonElement value = object.get(key);
        return value != null ? contentOrNull(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(value)) : null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
