/*
 * Passes every call unchanged to its own ApiHttpClient, built once per instance with a null
 * argument, and returns that client's reply.
 */
package app.shop.client;

import java.util.Map;

/** The first transport: OkHttp with the system resolver, so an unknown host throws UnknownHostException. */
public final class PrimaryHttpClient implements HttpTransport {
    public final ApiHttpClient client = new ApiHttpClient(null);

    @Override
    public final HttpReply execute(String method, String url, Map headers, String body) {
        return this.client.execute(method, url, headers, body);
    }
}
