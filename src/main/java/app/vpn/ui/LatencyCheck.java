package app.vpn.ui;

import java.util.List;

/**
 * Suspend block that returns the first value the probe yields for the endpoints of
 * {@code repository}'s profile, or null when there is none or the lookup fails.
 */
public final class LatencyCheck extends H1.j_2 implements O1.e_2 {
    /**
     * Set by k to its second argument.
     */
    public Object scope;
    public final app.dns.ServerEntry repository;

    public LatencyCheck(app.dns.ServerEntry repository, F1.d_2 completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Object g(Object innerCoroutineScope, Object it) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) innerCoroutineScope;
        // Each call builds a fresh instance through k and runs it with Unit.INSTANCE as the input.
        return ((LatencyCheck) k((F1.d_2) it, coroutineScope)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final F1.d_2 k(F1.d_2 first, Object second) {
        LatencyCheck latencyCheck = new LatencyCheck(this.repository, first);
        latencyCheck.scope = second;
        return latencyCheck;
    }

    @Override
    public final Object n(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        app.dns.ServerEntry repository = this.repository;
        Object fallback = null;
        Object result;
        // Any Throwable raised here is wrapped by createFailure and then turned into null below, so
        // callers never see an exception from this block.
        try {
            String address = app.core.AppFunctions.resolveHost(repository.address(), null);
            A.s_2 probeConfig = new A.s_2(6);
            pro.mirenor.app.vpn.LatencyProbe probe = new pro.mirenor.app.vpn.LatencyProbe(probeConfig, 0);
            List defaults = app.dns.Endpoints.defaults;
            // Only the first value the probe yields is kept.
            result = (Long) kotlin.sequences.SequencesKt.firstOrNull(kotlin.sequences.SequencesKt.mapNotNull(kotlin.collections.CollectionsKt.asSequence(app.dns.Endpoints.forProfile(repository.profile, address)), probe));
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        // A Result.Failure result, the wrapped failure, becomes null; anything else is returned as the
        // Long.
        return !(result instanceof kotlin.Result.Failure) ? result : fallback;
    }
}
