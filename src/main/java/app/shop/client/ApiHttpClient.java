/*
 * Sends one HTTP request through OkHttp and returns the status code together with the whole body
 * as text. The OkHttp client is created lazily, on first use, by an app lambda that is given this
 * instance. execute only reads that lazy value. Every body is tagged as UTF-8 JSON. POST, PUT and
 * PATCH get an empty body when none is passed, and other methods then send no body.
 */
package app.shop.client;

import app.dns.DnsResolver;

import java.util.Map;
import java.util.Set;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okhttp3.internal.connection.RealCall;

public final class ApiHttpClient implements HttpTransport {
    public static final MediaType jsonMediaType;
    public final DnsResolver context;
    public final kotlin.Lazy client;
    /**
     * Set.contains is case-sensitive, so a lowercase "post" without a body sends no body at all.
     */
    public static final Set bodyMethods = kotlin.collections.ArraysKt.toSet(new String[]{"POST", "PUT", "PATCH"});

    static {
        jsonMediaType = MediaType.get("application/json; charset=utf-8");
    }

    public ApiHttpClient(DnsResolver dnsResolver) {
        this.context = dnsResolver;
        this.client = kotlin.LazyKt.lazy(new app.core.AppLambda(3, this));
    }

    @Override // app.shop.client.HttpTransport
    public final HttpReply execute(String method, String url, Map headers, String body) {
        RequestBody requestBody;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(method, "method");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headers, "headers");
        MediaType mediaType = jsonMediaType;
        // A body that is passed in is used whatever the method is, and the method list is checked
        // only when body is null.
        if (body != null) {
            requestBody = okhttp3.RequestBody.create(body, mediaType);
        } else if (bodyMethods.contains(method)) {
            // These methods need a body, so an empty one is sent.
            byte[] bytes = new byte[0];
            long length = 0;
            Util.checkOffsetAndCount(length, length, length);
            requestBody = RequestBody.create(bytes, mediaType, 0, 0);
        } else {
            requestBody = null;
        }
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.method(method, requestBody);
        // header replaces any earlier value of the same name, so each map key becomes exactly one
        // header line.
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            requestBuilder.header((String) entry.getKey(), (String) entry.getValue());
        }
        Request request = requestBuilder.build();
        OkHttpClient okHttpClient = (OkHttpClient) this.client.getValue();
        okHttpClient.getClass();
        // Runs synchronously on the calling thread. A connection or lookup failure comes out of
        // here as an IOException before any reply is built.
        Response response = new RealCall(okHttpClient, request, false).execute();
        HttpReply httpReply;
        try {
            ResponseBody responseBody = response.body();
            // string() reads the whole body into memory. A missing body becomes "", so
            // HttpReply.body is never null when built here.
            String text = responseBody != null ? responseBody.string() : null;
            if (text == null) {
                text = "";
            }
            httpReply = new HttpReply(text, response.code());
        } catch (Throwable th) {
            // The response goes to closeFinally on both paths: with the throwable on failure,
            // with null after success.
            try {
                throw sneakyThrow(th);
            } finally {
                kotlin.io.CloseableKt.closeFinally(response, th);
            }
        }
        // Closes the response on the success path, after the text has been fully read.
        kotlin.io.CloseableKt.closeFinally(response, null);
        return httpReply;
    }

    // Lets ResponseBody.string()'s IOException pass through execute, which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
