/*
 * Keeps the worker, an incoming result and a step label. On resumption it hands itself back to the
 * worker's fetchSubscriptionEntries with a null first argument.
 */
package app.shop.client;

import app.core.DispatchHolder;

import java.util.ArrayList;

// Continuation state for DispatchHolder.fetchSubscriptionEntries.
public final class ResumableCall extends H1.c_2 {
    public Object result;
    public int label;
    public final DispatchHolder worker;
    public DispatchHolder session;
    public ArrayList items;
    public Object state;

    public ResumableCall(DispatchHolder worker, H1.c_2 completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Setting the sign bit keeps the low bits, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.worker.fetchSubscriptionEntries(null, this);
    }
}
