/*
 * Immutable value for the shop's payment settings, with equality across all nine fields, a hash
 * from the same fields, and a toString that prints them. No constructor argument is null-checked,
 * although hashCode reads chain and asset directly.
 */
package app.shop.client;

public final class ShopConfig {
    public final String asset;
    public final String chain;
    public final String contract;
    public final int confirmations;
    public final boolean emailCodes;
    public final String payAddress;
    public final boolean paymentsConfigured;
    public final String supportContact;
    public final int windowMinutes;

    public ShopConfig(boolean paymentsConfigured, String payAddress, String chain, String asset, String contract, int confirmations, int windowMinutes, String supportContact, boolean emailCodes) {
        this.paymentsConfigured = paymentsConfigured;
        this.payAddress = payAddress;
        this.chain = chain;
        this.asset = asset;
        this.contract = contract;
        this.confirmations = confirmations;
        this.windowMinutes = windowMinutes;
        this.supportContact = supportContact;
        this.emailCodes = emailCodes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShopConfig)) return false;

        ShopConfig o = (ShopConfig) other;
        // Fields are compared in constructor order, and the chain stops at the first mismatch;
        // areEqual counts two nulls as equal.
        return this.paymentsConfigured == o.paymentsConfigured
                && kotlin.jvm.internal.Intrinsics.areEqual(this.payAddress, o.payAddress)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.chain, o.chain)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.asset, o.asset)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.contract, o.contract)
                && this.confirmations == o.confirmations
                && this.windowMinutes == o.windowMinutes
                && kotlin.jvm.internal.Intrinsics.areEqual(this.supportContact, o.supportContact)
                && this.emailCodes == o.emailCodes;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a config with payments
        // configured starts at 1231 and reaches 38161 after the first multiply by 31.
        int result = Boolean.hashCode(this.paymentsConfigured);
        // payAddress, contract and supportContact add 0 when null, which keeps the hash consistent
        // with equals.
        result = result * 31 + (this.payAddress != null ? this.payAddress.hashCode() : 0);
        // chain and asset are dereferenced without a null test, so hashing needs both to be
        // non-null even though the constructor accepts null.
        result = result * 31 + this.chain.hashCode();
        result = result * 31 + this.asset.hashCode();
        result = result * 31 + (this.contract != null ? this.contract.hashCode() : 0);
        result = result * 31 + this.confirmations;
        result = result * 31 + this.windowMinutes;
        result = result * 31 + (this.supportContact != null ? this.supportContact.hashCode() : 0);
        result = result * 31 + Boolean.hashCode(this.emailCodes);
        return result;
    }

    @Override
    public final String toString() {
        // Prints every field in constructor order, with null strings as the text null.
        return "ShopConfig(paymentsConfigured=" + this.paymentsConfigured +
               ", payAddress=" + this.payAddress +
               ", chain=" + this.chain +
               ", asset=" + this.asset +
               ", contract=" + this.contract +
               ", confirmations=" + this.confirmations +
               ", windowMinutes=" + this.windowMinutes +
               ", supportContact=" + this.supportContact +
               ", emailCodes=" + this.emailCodes + ")";
    }
}
