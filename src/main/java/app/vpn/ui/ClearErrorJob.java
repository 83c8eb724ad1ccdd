/*
 * Coroutine step that reads the visible flag when resumed. Only if the flag is true does it run
 * the action once, and any Throwable from the action goes no further. g builds a fresh job through
 * k and drives it at once with n, passing Unit as a successful result.
 */
package app.vpn.ui;

/**
 * Runs the action while the visible state is set; a failure is caught and discarded.
 */
public final class ClearErrorJob extends H1.j_2 implements O1.e_2 {
    public Object scope;
    public final G.d0_2 visibleState;
    public final X.o_2 action;

    public ClearErrorJob(G.d0_2 visibleState, X.o_2 action, F1.d_2 continuation) {
        super(2, continuation);
        this.visibleState = visibleState;
        this.action = action;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        ClearErrorJob job = (ClearErrorJob) k((F1.d_2) continuation, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.n(unit);
        return unit;
    }

    @Override
    public final F1.d_2 k(F1.d_2 continuation, Object scope) {
        ClearErrorJob job = new ClearErrorJob(visibleState, action, continuation);
        // The scope is stored on the new copy, not on this instance.
        job.scope = scope;
        return job;
    }

    @Override
    public final Object n(Object result) {
        // A failed resume is rethrown here, before the flag is read or the action runs.
        kotlin.ResultKt.throwOnFailure(result);
        G.X0_2 visible = this.visibleState;
        float padding = VpnScreens.defaultPadding;
        if ((Boolean) visible.getValue()) {
            X.o_2 action = this.action;
            try {
                action.b();
            } catch (Throwable e) {
                kotlin.ResultKt.createFailure(e);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
