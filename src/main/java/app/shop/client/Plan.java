/*
 * Immutable value for one purchasable plan, with equality over all eight fields, a hash built from
 * the same fields, and a toString that lists them. Only id and name are checked at construction.
 */
package app.shop.client;

public final class Plan {
    public final String billing;
    public final String description;
    public final int durationDays;
    public final String id;
    public final String name;
    public final String product;
    public final long priceMicro;
    public final long quotaBytes;

    /**
     * Arguments run id, name and description, then quotaBytes, durationDays and priceMicro, then
     * product and billing. quotaBytes and priceMicro are both long, so swapping them still
     * compiles.
     */
    public Plan(String id, String name, String description, long quotaBytes, int durationDays, long priceMicro, String product, String billing) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.description = description;
        this.quotaBytes = quotaBytes;
        this.durationDays = durationDays;
        this.priceMicro = priceMicro;
        this.product = product;
        this.billing = billing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Plan)) return false;

        Plan o = (Plan) other;
        {
            // Fields are compared in constructor order, and the first difference returns false;
            // areEqual treats two null descriptions, products or billings as equal.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, o.id)) return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, o.name)) return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.description, o.description)) return false;
            if (this.quotaBytes != o.quotaBytes) return false;
            if (this.durationDays != o.durationDays) return false;
            if (this.priceMicro != o.priceMicro) return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.product, o.product)) return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.billing, o.billing)) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // description, product and billing are hashed as nullable, as the constructor and equals
        // accept them null; id and name are checked non-null.
        result = result * 31 + this.id.hashCode();
        // After this step the result is id.hashCode() * 31 + name.hashCode(), since the fold
        // starts at 0.
        result = result * 31 + this.name.hashCode();
        String description = this.description;
        result = result * 31 + (description != null ? description.hashCode() : 0);
        result = result * 31 + Long.hashCode(this.quotaBytes);
        result = result * 31 + this.durationDays;
        // priceMicro goes through Long.hashCode, so a price of 5000000000 adds 705032705 before
        // the next multiply.
        result = result * 31 + Long.hashCode(this.priceMicro);
        result = result * 31 + (this.product != null ? this.product.hashCode() : 0);
        result = result * 31 + (this.billing != null ? this.billing.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Lists all eight fields in constructor order, printing null for absent strings.
        return "Plan(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", quotaBytes=" + this.quotaBytes + ", durationDays=" + this.durationDays + ", priceMicro=" + this.priceMicro + ", product=" + this.product + ", billing=" + this.billing + ")";
    }
}
