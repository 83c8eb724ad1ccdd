/*
 * Coroutine step that sets the show state to false and the text state to the empty string, in that
 * order. g makes a copy through k holding the same two states and runs its n once with Unit. k
 * ignores its value argument.
 */
package app.vpn.ui;

/**
 * Hides the form and clears its text.
 */
public final class ResetFormStateJob extends H1.j_2 implements O1.e_2 {
    public final G.d0_2 showState;
    public final G.d0_2 textState;

    public ResetFormStateJob(G.d0_2 showState, G.d0_2 textState, F1.d_2 continuation) {
        super(2, continuation);
        this.showState = showState;
        this.textState = textState;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        ResetFormStateJob job = (ResetFormStateJob) k((F1.d_2) continuation, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.n(unit);
        return unit;
    }

    @Override
    public final F1.d_2 k(F1.d_2 continuation, Object value) {
        return new ResetFormStateJob(showState, textState, continuation);
    }

    @Override
    public final Object n(Object result) {
        // A failed resume is rethrown here, so neither state changes.
        kotlin.ResultKt.throwOnFailure(result);
        G.d0_2 show = this.showState;
        float padding = VpnScreens.defaultPadding;
        show.setValue(Boolean.FALSE);
        textState.setValue("");
        return kotlin.Unit.INSTANCE;
    }
}
