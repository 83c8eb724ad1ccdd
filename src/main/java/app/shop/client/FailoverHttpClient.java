package app.shop.client;

import java.io.IOException;
import java.util.Map;

public final class FailoverHttpClient implements HttpTransport {
    public final long cooldownMillis;
    public final FallbackHttpClient primary;
    public final TunnelHttpClient secondary;
    public final kotlin.jvm.functions.Function0 clock;

    // Until this time the secondary transport is tried first.
    public volatile long failoverUntil;

    public FailoverHttpClient(FallbackHttpClient fallbackHttpClient, TunnelHttpClient tunnelHttpClient) {
        CurrentTimeMillisRef currentTimeMillisRef = CurrentTimeMillisRef.clock;
        this.primary = fallbackHttpClient;
        this.secondary = tunnelHttpClient;
        // 300000 ms is five minutes: after a primary failure at time t, the secondary leads until
        // t + 300000.
        this.cooldownMillis = 300000L;
        this.clock = currentTimeMillisRef;
    }

    @Override // app.shop.client.HttpTransport
    public final HttpReply execute(String method, String url, Map headers, String body) {
        try {
            kotlin.Pair order;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(method, "method");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headers, "headers");
            // Only IOException switches transport; any other throwable from the first transport
            // propagates at once.
            if (((Number) this.clock.invoke()).longValue() < this.failoverUntil) {
                order = new kotlin.Pair(this.secondary, this.primary);
            } else {
                order = new kotlin.Pair(this.primary, this.secondary);
            }
            HttpTransport first = (HttpTransport) order.getFirst();
            HttpTransport second = (HttpTransport) order.getSecond();
            try {
                // execute declares no checked exceptions; this lets the IOException be caught.
                if (false) {
                    throw (IOException) null;
                }
                return first.execute(method, url, headers, body);
            } catch (IOException e) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    HttpReply reply = second.execute(method, url, headers, body);
                    // Success on the secondary after a primary failure starts the cooldown;
                    // success on the primary after a secondary failure clears it.
                    this.failoverUntil = first == this.primary ? ((Number) this.clock.invoke()).longValue() + this.cooldownMillis : 0L;
                    return reply;
                } catch (IOException e2) {
                    // Both failed: the order resets and the first failure becomes the cause of the
                    // one thrown, or is suppressed by it when it already has a cause.
                    this.failoverUntil = 0L;
                    if (e2.getCause() == null) e2.initCause(e); else e2.addSuppressed(e);
                    throw e2;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Lets checked exceptions pass through execute, which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
