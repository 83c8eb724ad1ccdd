package app.dns;

import java.util.Map;

/**
 * Sort keys over indexed server entries, looked up in the probe records by profile key.
 *
 *   mode == 0   1 when the server was probed but has no latency, else 0
 *   mode == 1   0 when the server has a known latency, else 1
 *   otherwise   the known latency, or Long.MAX_VALUE when there is none
 */
public final class ServerSortKey implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the key that i returns, as listed in the class comment; any value other than 0 or 1
     * gives the latency key.
     */
    public final int mode;
    public final Map statsByKey;

    public ServerSortKey(Map statsByKey, int mode) {
        this.mode = mode;
        this.statsByKey = statsByKey;
    }

    @Override
    public Object invoke(Object pair) {
        // Each branch reads the entry as the pair's value and looks up its profile key in
        // statsByKey; an entry with no record counts as never probed.
        switch (mode) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "<destruct>");
                kotlin.collections.IndexedValue indexedValue = (kotlin.collections.IndexedValue) pair;
                ServerEntry e   = (ServerEntry) indexedValue.getValue();
                String key      = e.profileKey();
                ProbeRecord ps  = (ProbeRecord) statsByKey.get(key);
                // An unprobed server also gives 0, so it ties with measured servers and only
                // probed servers without a latency sort after them.
                return (ps != null && ps.latencyMs == null) ? Integer.valueOf(1) : Integer.valueOf(0);
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "<destruct>");
                kotlin.collections.IndexedValue indexedValue = (kotlin.collections.IndexedValue) pair;
                ServerEntry e   = (ServerEntry) indexedValue.getValue();
                String key      = e.profileKey();
                ProbeRecord ps  = (ProbeRecord) statsByKey.get(key);
                return (ps != null && ps.latencyMs != null) ? 0 : 1;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "<destruct>");
                kotlin.collections.IndexedValue indexedValue = (kotlin.collections.IndexedValue) pair;
                ServerEntry e   = (ServerEntry) indexedValue.getValue();
                String key      = e.profileKey();
                ProbeRecord ps  = (ProbeRecord) statsByKey.get(key);
                Long lat        = ps != null ? ps.latencyMs : null;
                // Long.MAX_VALUE puts every server without a latency after all measured ones in an
                // ascending sort.
                return (lat != null) ? lat : Long.MAX_VALUE;
            }
        }
    }
}
