/*
 * Immutable value for the user's subscription: an active flag, a state, used and total byte
 * counts, an expiry, an optional subscription URL and a profiles list. equals and hashCode cover
 * all seven fields. state and expiresAt are checked non-null, subscriptionUrl may be null, and
 * profiles is used directly in both.
 */
package app.shop.client;

import java.util.List;

public final class Subscription {
    public final boolean active;
    public final long quotaBytes;
    public final String expiresAt;
    /**
     * Declared as Object but only assigned the constructor's List, so equality on it follows the
     * List contract of element-wise comparison in order.
     */
    public final Object profiles;
    public final String state;
    public final String subscriptionUrl;
    public final long usedBytes;

    public Subscription(boolean active, String state, long usedBytes, long quotaBytes, String expiresAt, String subscriptionUrl, List profiles) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(expiresAt, "expiresAt");
        this.active = active;
        this.state = state;
        this.usedBytes = usedBytes;
        this.quotaBytes = quotaBytes;
        this.expiresAt = expiresAt;
        this.subscriptionUrl = subscriptionUrl;
        this.profiles = profiles;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Subscription)) return false;

        Subscription o = (Subscription) other;

        if (this.active != o.active) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.state, o.state)) return false;
        if (this.usedBytes != o.usedBytes) return false;
        if (this.quotaBytes != o.quotaBytes) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.expiresAt, o.expiresAt)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subscriptionUrl, o.subscriptionUrl)) return false;
        // profiles is called without a null test, so comparing or hashing needs it to be non-null;
        // the constructor does not check it.
        if (!this.profiles.equals(o.profiles)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Boolean.hashCode makes active contribute 1231 when true and 1237 when false.
        result = result * 31 + Boolean.hashCode(this.active);
        result = result * 31 + this.state.hashCode();
        result = result * 31 + Long.hashCode(this.usedBytes);
        result = result * 31 + Long.hashCode(this.quotaBytes);
        result = result * 31 + this.expiresAt.hashCode();
        String url = this.subscriptionUrl;
        int urlHash = url != null ? url.hashCode() : 0;
        result = result * 31 + urlHash;
        result = result * 31 + this.profiles.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Prints the seven fields in constructor order, with profiles shown through its own
        // toString.
        return "Subscription(active=" + this.active + ", state=" + this.state + ", usedBytes=" + this.usedBytes + ", quotaBytes=" + this.quotaBytes + ", expiresAt=" + this.expiresAt + ", subscriptionUrl=" + this.subscriptionUrl + ", profiles=" + this.profiles + ")";
    }
}
