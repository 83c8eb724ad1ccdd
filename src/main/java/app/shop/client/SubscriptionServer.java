/*
 * Immutable value for one server entry of a subscription: a required URI plus an optional route
 * state, gateway name and region. All four fields take part in equals, hashCode and toString.
 */
package app.shop.client;

public final class SubscriptionServer {
    public final String gatewayName;
    public final String region;
    public final String routeState;
    public final String uri;

    public SubscriptionServer(String uri, String routeState, String gatewayName, String region) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
        this.routeState = routeState;
        this.gatewayName = gatewayName;
        this.region = region;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubscriptionServer)) return false;
        SubscriptionServer o = (SubscriptionServer) other;
        // areEqual treats two nulls as equal, so two servers with the same URI and no other data
        // are equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.uri, o.uri)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.routeState, o.routeState)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.gatewayName, o.gatewayName)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.region, o.region);
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // uri is the only field dereferenced directly, and the constructor's null check guarantees
        // it. With the other three null, the hash is uri.hashCode() times 29791, since each null
        // adds 0 after a multiply by 31.
        result = result * 31 + this.uri.hashCode();
        String routeState = this.routeState;
        int routeHash = routeState != null ? routeState.hashCode() : 0;
        result = result * 31 + routeHash;
        String gatewayName = this.gatewayName;
        int gatewayHash = gatewayName != null ? gatewayName.hashCode() : 0;
        result = result * 31 + gatewayHash;
        String region = this.region;
        int regionHash = region != null ? region.hashCode() : 0;
        result = result * 31 + regionHash;
        return result;
    }

    @Override
    public final String toString() {
        return "SubscriptionServer(uri=" + this.uri + ", routeState=" + this.routeState + ", gatewayName=" + this.gatewayName + ", region=" + this.region + ")";
    }
}
