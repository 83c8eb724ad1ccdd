/*
 * Immutable ss profile holding the source URI, endpoint, display label, cipher method and
 * password, exposed through the ServerProfile getters. Equality and hashing cover all six fields.
 */
package app.dns;

/**
 * Parsed ss:// proxy profile.
 */
public final class ShadowsocksProfile implements ServerProfile {

    public final String uri;      // full origin URI (ss://...)
    public final String host;     // remote hostname or IP
    /**
     * The 1..65535 range is enforced by ProfileParser; this constructor takes any int.
     */
    public final int port;        // remote port 1-65535
    public final String label;    // display label
    public final String method;   // cipher method
    public final String password; // shared password

    public ShadowsocksProfile(
        String uri, String host, int port, String label, String method, String password) {
        // Host, label, method and password are checked for null here; uri is not.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host,     "host");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label,    "label");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(method,   "method");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
        this.uri      = uri;
        this.host     = host;
        this.port     = port;
        this.label    = label;
        this.method   = method;
        this.password = password;
    }

    /** Human-readable transport summary for status UI. */
    @Override
    public String getTransportLabel() { return "shadowsocks \u00b7 " + method; }

    @Override
    public String getHost()  { return host; }
    @Override
    public int getPort()     { return port; }
    @Override
    public String getUri()   { return uri; }
    @Override
    public String getLabel() { return label; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShadowsocksProfile)) return false;
        ShadowsocksProfile p = (ShadowsocksProfile) other;
        // The raw uri takes part in the comparison, so the same server and credentials written
        // differently, e.g. base64 versus plain user info, give unequal profiles.
        return kotlin.jvm.internal.Intrinsics.areEqual(uri,      p.uri)
            && kotlin.jvm.internal.Intrinsics.areEqual(host,     p.host)
            && port == p.port
            && kotlin.jvm.internal.Intrinsics.areEqual(label,    p.label)
            && kotlin.jvm.internal.Intrinsics.areEqual(method,   p.method)
            && kotlin.jvm.internal.Intrinsics.areEqual(password, p.password);
    }

    @Override
    public int hashCode() {
        int r = uri.hashCode();
        r = 31 * r + host.hashCode();
        r = 31 * r + port;
        r = 31 * r + label.hashCode();
        r = 31 * r + method.hashCode();
        r = 31 * r + password.hashCode();
        return r;
    }

    @Override
    public String toString() {
        return "ShadowsocksProfile(uri=" + uri + ", host=" + host + ", port=" + port
            + ", label=" + label + ", method=" + method + ", password=" + password + ")";
    }
}
