// Stand-in for an R8 merged-lambda class under its shrunk name (see README): kind picks the lambda,
// captured is what it closes over. The lambdas are app code, not library code.
package C1;

public final class m_2 implements O1.a_2 {
    public final int kind;
    public final Object captured;

    public m_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 3: {
                // ApiHttpClient's OkHttp client: names resolve over DoH when it has a resolver.
                app.dns.DnsResolver resolver = ((app.shop.client.ApiHttpClient) captured).context;
                q2.r_2 builder = new q2.r_2();
                if (resolver != null) {
                    builder.k = new app.core.DispatchHolder(12, resolver);
                }
                return new q2.s_2(builder);
            }
            case 5: // ServerListModel's "Show them again" action: app code, filled in later.
            default:
                throw new UnsupportedOperationException("C1.m_2 kind " + kind);
        }
    }
}
