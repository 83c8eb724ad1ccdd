package app.shop.client;

import app.dns.DnsResolver;

import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class ApiHttpClient implements HttpTransport {
    public static final q2.q_2 jsonMediaType;
    public final DnsResolver context;
    public final B1.o_2 client;
    public static final Set bodyMethods = C1.l_2.z0(new String[]{"POST", "PUT", "PATCH"});

    static {
        Pattern pattern = q2.q_2.c;
        jsonMediaType = a.a_2.A("application/json; charset=utf-8");
    }

    public ApiHttpClient(DnsResolver dnsResolver) {
        this.context = dnsResolver;
        this.client = B1.a_2.d(new C1.m_2(3, this));
    }

    /**
     * Every status comes back as an HttpReply; nothing here throws on an error status, so callers
     * must check it.
     */
    @Override // app.shop.client.HttpTransport
    public final HttpReply execute(String method, String url, Map headers, String body) {
        A0.g_2 requestBody;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(method, "method");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headers, "headers");
        q2.q_2 mediaType = jsonMediaType;
        // A given body is always sent with the JSON media type, whatever the method.
        if (body != null) {
            requestBody = y2.d_2.B(body, mediaType);
        } else if (bodyMethods.contains(method)) {
            // These methods need a body, so an empty one is sent.
            byte[] bytes = new byte[0];
            long length = 0;
            r2.c_2.c(length, length, length);
            requestBody = new A0.g_2(mediaType, 0, bytes, 0);
        } else {
            requestBody = null;
        }
        t1.n_2 requestBuilder = new t1.n_2();
        requestBuilder.url(url);
        requestBuilder.method(method, requestBody);
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            requestBuilder.header((String) entry.getKey(), (String) entry.getValue());
        }
        t1.o_2 request = requestBuilder.build();
        q2.s_2 okHttpClient = (q2.s_2) this.client.getValue();
        okHttpClient.getClass();
        q2.v_2 response = new u2.g_2(okHttpClient, request).c();
        HttpReply httpReply;
        try {
            q2.w_2 responseBody = response.k;
            String text = responseBody != null ? responseBody.e() : null;
            // A missing body becomes "", which HttpReply.hashCode needs since it calls
            // body.hashCode().
            if (text == null) {
                text = "";
            }
            httpReply = new HttpReply(text, response.h);
        } catch (Throwable th) {
            // The response is passed to y2.d_2.y on both paths: with the throwable on failure,
            // with null after success.
            try {
                throw th;
            } finally {
                y2.d_2.y(response, th);
            }
        }
        y2.d_2.y(response, null);
        return httpReply;
    }
}
