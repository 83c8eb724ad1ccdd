/*
 * Immutable pairing of a ServerEntry with its score, tier and optional round-trip time, with value
 * equality and hashing over all four fields.
 */
package app.dns;

/**
 * Server entry paired with its computed score, tier and round-trip time.
 */
public final class ScoredServer {
    public final ServerEntry server;
    public final double score;
    public final int tier;
    /**
     * Null when no round-trip time is known.
     */
    public final Long rttMs;

    public ScoredServer(ServerEntry server, double score, int tier, Long rttMs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(server, "server");
        this.server   = server;
        this.score    = score;
        this.tier     = tier;
        this.rttMs    = rttMs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScoredServer)) return false;
        ScoredServer p = (ScoredServer) other;
        // Scores compare with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // matching Double.hashCode below; a null rttMs equals only another null.
        return kotlin.jvm.internal.Intrinsics.areEqual(server, p.server)
            && Double.compare(score, p.score) == 0
            && tier == p.tier
            && kotlin.jvm.internal.Intrinsics.areEqual(rttMs, p.rttMs);
    }

    @Override
    public int hashCode() {
        int r = server.hashCode();
        r = 31 * r + Double.hashCode(score);
        r = 31 * r + tier;
        r = 31 * r + (rttMs != null ? rttMs.hashCode() : 0);
        return r;
    }

    @Override
    public String toString() {
        return "Scored(server=" + server + ", score=" + score + ", tier=" + tier
            + ", rttMs=" + rttMs + ")";
    }
}
