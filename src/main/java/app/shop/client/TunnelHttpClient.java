package app.shop.client;

import app.dns.DefaultValueSupplier;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Sends every request through a SOCKS proxy on loopback at the port portProvider supplies, and
 * throws IOException when there is no port.
 */
public final class TunnelHttpClient implements HttpTransport {
    public static final q2.q_2 JSON_TYPE;
    public static final Set BODY_METHODS;
    // Last tunnel port and the client built for it.
    public B1.j_2 cachedTunnel;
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
            Integer port = (Integer) this.portProvider.invoke();
            if (port == null) {
                throw new IOException("no tunnel to send this through");
            }
            int portValue = port.intValue();
            A0.g_2 buildBody;
            if (body != null) {
                buildBody = y2.d_2.B(body, JSON_TYPE);
            } else if (BODY_METHODS.contains(method)) {
                byte[] empty = new byte[0];
                long offset = 0;
                long byteCount = 0;
                r2.c_2.c(empty.length, offset, byteCount);
                buildBody = new A0.g_2(JSON_TYPE, 0, empty, 0);
            } else {
                buildBody = null;
            }
            t1.n_2 builder = new t1.n_2();
            builder.url(url);
            builder.method(method, buildBody);
            Set entries = headers.entrySet();
            for (Object o : entries) {
                Map.Entry entry = (Map.Entry) o;
                String n = (String) entry.getKey();
                String v = (String) entry.getValue();
                builder.header(n, v);
            }
            t1.o_2 request = builder.build();
            B1.j_2 cached = this.cachedTunnel;
            q2.s_2 client = null;
            // Reuse the cached client only while the tunnel port is unchanged.
            if (cached != null) {
                int cachedPort = ((Number) cached.e).intValue();
                q2.s_2 cachedClient = (q2.s_2) cached.f;
                if (cachedPort == portValue) {
                    client = cachedClient;
                }
            }
            // A port change replaces the cached client, so only the client for the latest port is
            // kept.
            if (client == null) {
                q2.r_2 clientBuilder = new q2.r_2();
                Proxy.Type type = Proxy.Type.SOCKS;
                // The proxy listens on loopback at the tunnel port.
                String hostname = "127.0.0.1";
                InetSocketAddress address = InetSocketAddress.createUnresolved(hostname, portValue);
                Proxy proxy = new Proxy(type, address);
                proxy.equals(clientBuilder.l);
                clientBuilder.l = proxy;
                TimeUnit unit = TimeUnit.SECONDS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "unit");
                // Ten- and fifteen-second timeouts apply to every request made through this
                // client.
                clientBuilder.s = r2.c_2.b(10L, unit);
                clientBuilder.t = r2.c_2.b(15L, unit);
                q2.s_2 proxiedClient = new q2.s_2(clientBuilder);
                // The port is stored with the client so the next call can tell whether the client
                // is still valid.
                this.cachedTunnel = new B1.j_2(port, proxiedClient);
                client = proxiedClient;
            }
            u2.g_2 call = new u2.g_2(client, request);
            q2.v_2 response = call.c();
            HttpReply result;
            try {
                String bodyString = null;
                int responseCode = response.h;
                q2.w_2 responseBody = response.k;
                if (responseBody != null) {
                    bodyString = responseBody.e();
                }
                // A missing body becomes an empty string, and no status code is turned into an
                // exception here.
                result = new HttpReply(bodyString == null ? "" : bodyString, responseCode);
            } catch (Throwable throwable) {
                // Both paths pass the response to y2.d_2.y, this one with the failure, so it runs
                // whether or not reading the body succeeds.
                y2.d_2.y(response, throwable);
                throw throwable;
            }
            y2.d_2.y(response, null);
            return result;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        Pattern pattern = q2.q_2.c;
        JSON_TYPE = a.a_2.A("application/json; charset=utf-8");
        // Only these methods get an empty body when none is given, and the check is
        // case-sensitive, so "post" does not match.
        BODY_METHODS = C1.l_2.z0(new String[]{"POST", "PUT", "PATCH"});
    }
}
