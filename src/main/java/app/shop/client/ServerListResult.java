/*
 * Immutable holder of one load's result. All three fields are set once in the constructor, and the
 * entries list is kept as passed, not copied.
 */
package app.shop.client;

import app.dns.ServerEntry;
import java.util.List;

/** The servers of one load; fromCache and message tell where they came from and what went wrong. */
public final class ServerListResult {
    public final List<ServerEntry> entries;
    public final boolean fromCache;
    public final String message;

    public ServerListResult(List<ServerEntry> entries, boolean fromCache, String message) {
        this.entries = entries;
        this.fromCache = fromCache;
        this.message = message;
    }
}
