/*
 * Immutable trojan profile holding the source URI, endpoint, label, password, TLS server name and
 * optional TLS fingerprint, exposed through the ServerProfile getters. Equality and hashing cover
 * all seven fields.
 */
package app.dns;

/**
 * Parsed trojan:// proxy profile.
 */
public final class TrojanProfile implements ServerProfile {

    public final String uri;          // full origin URI (trojan://...)
    public final String host;         // remote hostname or IP
    /**
     * The 1..65535 range is enforced by ProfileParser; this constructor takes any int.
     */
    public final int port;            // remote port 1-65535
    public final String label;        // display label
    public final String password;     // proxy password
    public final String sni;          // TLS Server Name Indication
    public final String fingerprint;  // TLS fingerprint, may be null

    public TrojanProfile(
        String uri, String host, int port, String label,
        String password, String sni, String fingerprint) {
        // Only label is checked for null here; ProfileParser supplies a non-empty host and
        // password and an sni that falls back to the host.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        this.uri         = uri;
        this.host        = host;
        this.port        = port;
        this.label       = label;
        this.password    = password;
        this.sni         = sni;
        this.fingerprint = fingerprint;
    }

    /** Human-readable transport summary for status UI. */
    @Override
    public String getTransportLabel() { return "trojan \u00b7 tls"; }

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
        if (!(other instanceof TrojanProfile)) return false;
        TrojanProfile p = (TrojanProfile) other;
        // The uri takes part in the comparison, so the same server written with a different label
        // or query order gives unequal profiles.
        return kotlin.jvm.internal.Intrinsics.areEqual(uri,         p.uri)
            && kotlin.jvm.internal.Intrinsics.areEqual(host,        p.host)
            && port == p.port
            && kotlin.jvm.internal.Intrinsics.areEqual(label,       p.label)
            && kotlin.jvm.internal.Intrinsics.areEqual(password,    p.password)
            && kotlin.jvm.internal.Intrinsics.areEqual(sni,         p.sni)
            && kotlin.jvm.internal.Intrinsics.areEqual(fingerprint, p.fingerprint);
    }

    @Override
    public int hashCode() {
        int r = uri.hashCode();
        r = 31 * r + host.hashCode();
        r = 31 * r + port;
        r = 31 * r + label.hashCode();
        r = 31 * r + password.hashCode();
        r = 31 * r + sni.hashCode();
        // The fingerprint is the one field hashed with a null guard; a null fingerprint hashes as
        // 0 and equals another null.
        r = 31 * r + (fingerprint != null ? fingerprint.hashCode() : 0);
        return r;
    }

    @Override
    public String toString() {
        return "TrojanProfile(uri=" + uri + ", host=" + host + ", port=" + port
            + ", label=" + label + ", password=" + password + ", sni=" + sni
            + ", fingerprint=" + fingerprint + ")";
    }
}
