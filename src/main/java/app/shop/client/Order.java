/*
 * Immutable value for one shop order as parsed from the server, with field-by-field equality, a
 * matching hash and a readable toString. id, planName, status and expiresAt are checked non-null
 * in the constructor. payAddress, chain, asset and txHash may be null, and they are compared and
 * hashed with null handled. FindActiveOrderCall reads status to pick a pending or paid order.
 */
package app.shop.client;

public final class Order {
    public final String asset;
    public final String chain;
    public final int confirmations;
    public final int durationDays;
    public final String expiresAt;
    public final String id;
    public final String payAddress;
    public final long payAmountMicro;
    public final String planName;
    public final long quotaBytes;
    public final String status;
    public final String txHash;

    /**
     * Parameter order differs from field declaration order, and callers must pass arguments in
     * this order. Several neighbours share a type, such as quotaBytes and payAmountMicro, both
     * long, so a swap still compiles.
     */
    public Order(String id, String planName, String status, long quotaBytes, int durationDays, long payAmountMicro, String payAddress, String chain, String asset, int confirmations, String txHash, String expiresAt) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(planName, "planName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(expiresAt, "expiresAt");
        this.id = id;
        this.planName = planName;
        this.status = status;
        this.quotaBytes = quotaBytes;
        this.durationDays = durationDays;
        this.payAmountMicro = payAmountMicro;
        this.payAddress = payAddress;
        this.chain = chain;
        this.asset = asset;
        this.confirmations = confirmations;
        this.txHash = txHash;
        this.expiresAt = expiresAt;
    }

    @Override
    public final boolean equals(Object other) {
        // All twelve fields must match; the four nullable strings go through areEqual, which
        // treats two nulls as equal.
        if (this == other) return true;
        if (!(other instanceof Order)) return false;

        Order o = (Order) other;

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, o.id)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.planName, o.planName)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.status, o.status)) return false;
        if (this.quotaBytes != o.quotaBytes) return false;
        if (this.durationDays != o.durationDays) return false;
        if (this.payAmountMicro != o.payAmountMicro) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.payAddress, o.payAddress)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.chain, o.chain)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.asset, o.asset)) return false;
        if (this.confirmations != o.confirmations) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.txHash, o.txHash)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.expiresAt, o.expiresAt)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in constructor order with multiplier 31; starting from 0 makes the
        // first step just id.hashCode().
        int result = 0;
        result = result * 31 + this.id.hashCode();
        result = result * 31 + this.planName.hashCode();
        result = result * 31 + this.status.hashCode();
        // Long.hashCode xors the high and low 32 bits, so a quotaBytes of 5000000000 contributes
        // 705032705.
        result = result * 31 + Long.hashCode(this.quotaBytes);
        result = result * 31 + this.durationDays;
        result = result * 31 + Long.hashCode(this.payAmountMicro);
        String addr = this.payAddress;
        // A null nullable string contributes 0, which matches equals, where two nulls are equal.
        int addrHash = addr != null ? addr.hashCode() : 0;
        result = result * 31 + addrHash;
        String chain = this.chain;
        int chainHash = chain != null ? chain.hashCode() : 0;
        result = result * 31 + chainHash;
        String asset = this.asset;
        int assetHash = asset != null ? asset.hashCode() : 0;
        result = result * 31 + assetHash;
        result = result * 31 + this.confirmations;
        String tx = this.txHash;
        int txHash = tx != null ? tx.hashCode() : 0;
        result = result * 31 + txHash;
        result = result * 31 + this.expiresAt.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Prints every field in constructor order, with nulls as the text null.
        return "Order(id=" + this.id + ", planName=" + this.planName + ", status=" + this.status + ", quotaBytes=" + this.quotaBytes + ", durationDays=" + this.durationDays + ", payAmountMicro=" + this.payAmountMicro + ", payAddress=" + this.payAddress + ", chain=" + this.chain + ", asset=" + this.asset + ", confirmations=" + this.confirmations + ", txHash=" + this.txHash + ", expiresAt=" + this.expiresAt + ")";
    }
}
