/*
 * Sends each request to the primary transport. Only when that throws UnknownHostException does it
 * send the same request again through the ApiHttpClient fallback. Any other failure from the
 * primary passes straight through with no retry. If the fallback also cannot resolve the host, its
 * exception is thrown with the primary's exception as its cause.
 */
package app.shop.client;

import java.net.UnknownHostException;
import java.util.Map;

public final class FallbackHttpClient implements HttpTransport {
    public final PrimaryHttpClient primary;
    public final ApiHttpClient fallback;

    public FallbackHttpClient(PrimaryHttpClient primaryHttpClient, ApiHttpClient apiHttpClient) {
        this.primary = primaryHttpClient;
        this.fallback = apiHttpClient;
    }

    @Override // app.shop.client.HttpTransport
    public final HttpReply execute(String method, String url, Map headers, String body) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(method, "method");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headers, "headers");
            try {
                // execute declares no checked exceptions; this lets the UnknownHostException be caught.
                if (false) {
                    throw (UnknownHostException) null;
                }
                return this.primary.execute(method, url, headers, body);
            } catch (UnknownHostException e) {
                try {
                    if (false) {
                        throw (UnknownHostException) null;
                    }
                    // method, url, headers and body are passed on unchanged, so the fallback sends
                    // exactly what the primary would have sent.
                    return this.fallback.execute(method, url, headers, body);
                } catch (UnknownHostException e2) {
                    e2.initCause(e);
                    throw e2;
                }
            }
        } catch (Throwable th) {
            // Rethrows the original throwable unwrapped, so callers can still catch
            // UnknownHostException or IOException by type.
            throw sneakyThrow(th);
        }
    }

    // Lets checked exceptions pass through execute, which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
