package app.shop.client;

import app.dns.DefaultValueSupplier;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okhttp3.internal.connection.RealCall;

public final class TunnelHttpClient implements HttpTransport {
    public static final MediaType JSON_TYPE;
    public static final Set BODY_METHODS;
    // Last tunnel port and the client built for it.
    public kotlin.Pair cachedTunnel;
    public final DefaultValueSupplier portProvider;

    public TunnelHttpClient(DefaultValueSupplier portProvider) {
        this.portProvider = portProvider;
    }

    @Override
    public final HttpReply execute(String method, String url, Map headers, String body) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(method, "method");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headers, "headers");
            // The port is read fresh for each request, so a changed port reaches the cache check
            // below; a null port fails before any request is built.
            Integer port = (Integer) this.portProvider.invoke();
            if (port == null) {
                throw new IOException("no tunnel to send this through");
            }
            int portValue = port.intValue();
            RequestBody buildBody;
            if (body != null) {
                buildBody = okhttp3.RequestBody.create(body, JSON_TYPE);
            } else if (BODY_METHODS.contains(method)) {
                byte[] empty = new byte[0];
                long offset = 0;
                long byteCount = 0;
                Util.checkOffsetAndCount(empty.length, offset, byteCount);
                buildBody = RequestBody.create(empty, JSON_TYPE, 0, 0);
            } else {
                buildBody = null;
            }
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            builder.method(method, buildBody);
            Set entries = headers.entrySet();
            for (Object o : entries) {
                Map.Entry entry = (Map.Entry) o;
                String n = (String) entry.getKey();
                String v = (String) entry.getValue();
                // header replaces any earlier value under the same name, so each name ends up with
                // one value.
                builder.header(n, v);
            }
            Request request = builder.build();
            kotlin.Pair cached = this.cachedTunnel;
            OkHttpClient client = null;
            // Reuse the cached client only while the tunnel port is unchanged.
            if (cached != null) {
                int cachedPort = ((Number) cached.getFirst()).intValue();
                OkHttpClient cachedClient = (OkHttpClient) cached.getSecond();
                if (cachedPort == portValue) {
                    client = cachedClient;
                }
            }
            if (client == null) {
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                Proxy.Type type = Proxy.Type.SOCKS;
                String hostname = "127.0.0.1";
                // createUnresolved builds the address without a DNS lookup; the proxy host is the
                // loopback literal.
                InetSocketAddress address = InetSocketAddress.createUnresolved(hostname, portValue);
                Proxy proxy = new Proxy(type, address);
                clientBuilder.proxy(proxy);
                TimeUnit unit = TimeUnit.SECONDS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "unit");
                // Connecting times out after 10 seconds and each read after 15; a timeout surfaces
                // as an exception from execute.
                clientBuilder.connectTimeout(10L, unit);
                clientBuilder.readTimeout(15L, unit);
                OkHttpClient proxiedClient = new OkHttpClient(clientBuilder);
                // The new client replaces the cached pair, so switching from port A to port B and
                // back to A builds a third client.
                this.cachedTunnel = new kotlin.Pair(port, proxiedClient);
                client = proxiedClient;
            }
            RealCall call = new RealCall(client, request, false);
            Response response = call.execute();
            HttpReply result;
            try {
                String bodyString = null;
                // Non-success status codes are returned like any other, not thrown; callers read
                // the code from HttpReply.
                int responseCode = response.code();
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    bodyString = responseBody.string();
                }
                // A response without a body is reported as an empty string, never as null.
                result = new HttpReply(bodyString == null ? "" : bodyString, responseCode);
            } catch (Throwable throwable) {
                // Both paths pass the response to closeFinally, this one with the failure, so it runs
                // whether or not reading the body succeeds.
                kotlin.io.CloseableKt.closeFinally(response, throwable);
                throw throwable;
            }
            kotlin.io.CloseableKt.closeFinally(response, null);
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // MediaType.get throws on a malformed type string, so an error here fails class
        // initialisation.
        JSON_TYPE = MediaType.get("application/json; charset=utf-8");
        BODY_METHODS = kotlin.collections.ArraysKt.toSet(new String[]{"POST", "PUT", "PATCH"});
    }
}
