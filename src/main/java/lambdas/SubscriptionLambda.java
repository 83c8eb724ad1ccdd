/*
 * Yields, as a Float, the fraction of the subscription's quota that has been used.
 */
package lambdas;

import app.shop.client.Subscription;

/** Kind 4: the share of the subscription's quota used, 0..1, for its progress bar. */
public final class SubscriptionLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object captured;

    public SubscriptionLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        Subscription subscription = (Subscription) this.captured;
        // Capped at 1: 5 of 10 bytes gives 0.5, while 12 of 10 gives 1.0.
        return Math.min(1.0f, (float) subscription.usedBytes / subscription.quotaBytes);
    }
}
