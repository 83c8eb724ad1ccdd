/*
 * Immutable health record for one server: attempt and success counts, a consecutive-failure count,
 * optional RTT and jitter, and three timestamps. A new record comes from the one-argument
 * constructor, and each update goes through copy, which keeps the key and picks every other field
 * from the old record or the arguments by a bit mask. Equality and hashing cover every field.
 */
package app.dns;

/**
 * Health statistics for a single server, keyed by its profile key.
 */
public final class ServerStats {
    public final String key;
    public final int attempts;
    public final int successes;
    public final int consecutiveFailures;
    /**
     * RTT and jitter are nullable, so "no value yet" stays distinct from a measured 0.0.
     */
    public final Double rttMs;
    public final Double jitterMs;
    public final long lastSuccessAt;
    public final long lastFailureAt;
    public final long updatedAt;

    public ServerStats(String key) {
        // Starts with all counts at zero, no RTT or jitter, and every timestamp at 0.
        this(key, 0, 0, 0, null, null, 0L, 0L, 0L);
    }

    public ServerStats(
        String key,
        int attempts,
        int successes,
        int consecutiveFailures,
        Double rttMs,
        Double jitterMs,
        long lastSuccessAt,
        long lastFailureAt,
        long updatedAt) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.attempts = attempts;
        this.successes = successes;
        this.consecutiveFailures = consecutiveFailures;
        this.rttMs = rttMs;
        this.jitterMs = jitterMs;
        this.lastSuccessAt = lastSuccessAt;
        this.lastFailureAt = lastFailureAt;
        this.updatedAt = updatedAt;
    }

    /**
     * Copies {@code stats}; each field whose bit is set in {@code mask} keeps the value of
     * {@code stats}. The key is always kept and updatedAt is always taken from the argument.
     */
    public static ServerStats copy(ServerStats stats, int attempts, int successes, int consecutiveFailures,
                                   Double rttMs, Double jitterMs,
                                   long lastSuccessAt, long lastFailureAt, long updatedAt, int mask) {
        // Example: mask 0xFE sets every bit from 2 to 0x80, so copy(s, 0, 0, 0, null, null, 0L,
        // 0L, now, 0xFE) returns s with only updatedAt changed, while mask 6 keeps attempts and
        // successes and takes the other fields from the arguments.
        int a = (mask & 2) != 0 ? stats.attempts : attempts;
        int b = (mask & 4) != 0 ? stats.successes : successes;
        int c = (mask & 8) != 0 ? stats.consecutiveFailures : consecutiveFailures;
        Double d = (mask & 0x10) != 0 ? stats.rttMs         : rttMs;
        Double e = (mask & 0x20) != 0 ? stats.jitterMs      : jitterMs;
        long   f = (mask & 0x40) != 0 ? stats.lastSuccessAt : lastSuccessAt;
        long   g = (mask & 0x80) != 0 ? stats.lastFailureAt : lastFailureAt;
        // The key always comes from stats, so copy cannot move a record to another server.
        String key = stats.key;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        return new ServerStats(key, a, b, c, d, e, f, g, updatedAt);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ServerStats)) return false;
        ServerStats p = (ServerStats) other;
        // Boxed doubles compare via equals, so two null RTTs match and NaN matches NaN.
        return kotlin.jvm.internal.Intrinsics.areEqual(key, p.key)
            && attempts == p.attempts
            && successes == p.successes
            && consecutiveFailures == p.consecutiveFailures
            && kotlin.jvm.internal.Intrinsics.areEqual(rttMs, p.rttMs)
            && kotlin.jvm.internal.Intrinsics.areEqual(jitterMs, p.jitterMs)
            && lastSuccessAt == p.lastSuccessAt
            && lastFailureAt == p.lastFailureAt
            && updatedAt == p.updatedAt;
    }

    @Override
    public int hashCode() {
        int r = key.hashCode();
        r = 31 * r + Integer.hashCode(attempts);
        r = 31 * r + Integer.hashCode(successes);
        r = 31 * r + Integer.hashCode(consecutiveFailures);
        // A null RTT or jitter hashes as 0, consistent with equals treating two nulls as equal.
        r = 31 * r + (rttMs != null    ? Double.hashCode(rttMs)    : 0);
        r = 31 * r + (jitterMs != null ? Double.hashCode(jitterMs) : 0);
        r = 31 * r + Long.hashCode(lastSuccessAt);
        r = 31 * r + Long.hashCode(lastFailureAt);
        r = 31 * r + Long.hashCode(updatedAt);
        return r;
    }

    @Override
    public String toString() {
        return "ServerStats(key=" + key + ", attempts=" + attempts + ", successes="
            + successes + ", consecutiveFailures=" + consecutiveFailures + ", rttMs=" + rttMs
            + ", jitterMs=" + jitterMs + ", lastSuccessAt=" + lastSuccessAt
            + ", lastFailureAt=" + lastFailureAt + ", updatedAt=" + updatedAt + ")";
    }
}
