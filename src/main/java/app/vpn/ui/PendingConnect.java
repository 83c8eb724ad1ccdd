/*
 * Value holder for one connect request. Equality, hash code and string form cover all three
 * fields, so two requests with equal JSON, flag and source compare equal and hash alike.
 */
package app.vpn.ui;

import pro.mirenor.app.vpn.TunnelService;

/**
 * A connect request: the servers as JSON, whether it was started automatically, and its source.
 */
public final class PendingConnect {
    public final String serversJson;
    public final boolean automatic;
    public final TunnelService.Source source;

    public PendingConnect(String serversJson, boolean automatic, TunnelService.Source source) {
        // Only source is null-checked here; serversJson and automatic are stored as given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        this.serversJson = serversJson;
        this.automatic = automatic;
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingConnect)) {
            return false;
        }
        String str = ((PendingConnect) obj).serversJson;
        // areEqual counts two null JSON strings as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.serversJson, str)) {
            return false;
        }
        if (this.automatic != ((PendingConnect) obj).automatic) {
            return false;
        }
        return this.source == ((PendingConnect) obj).source;
    }

    @Override
    public final int hashCode() {
        // Combines the JSON hash, multiplied by 31, with the flag through A.m_2.f, then adds the
        // source hash. Every input is a field that equals also compares, so equal requests give
        // equal results.
        return this.source.hashCode() + A.m_2.f(this.serversJson.hashCode() * 31, 31, this.automatic);
    }

    @Override
    public final String toString() {
        return "PendingConnect(serversJson=" + this.serversJson + ", automatic=" + this.automatic + ", source=" + this.source + ")";
    }
}
