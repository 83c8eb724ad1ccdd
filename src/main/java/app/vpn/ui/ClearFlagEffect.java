/*
 * Suspend block that sets debugInfo to false when error currently holds true, and otherwise
 * changes nothing. invoke makes a fresh copy through k with the given continuation and runs
 * invokeSuspend on that copy directly, returning Unit.
 */
package app.vpn.ui;

public final class ClearFlagEffect extends H1.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public final G.d0_2 error;

    public final G.d0_2 debugInfo;

    public ClearFlagEffect(G.d0_2 booleanState, G.d0_2 booleanState2, F1.Continuation continuation) {
        super(2, continuation);
        this.error = booleanState;
        this.debugInfo = booleanState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        ClearFlagEffect effect = (ClearFlagEffect) k((F1.Continuation) obj2, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final F1.Continuation k(F1.Continuation continuation, Object obj) {
        // Each run gets a new instance that holds the same two state holders, so every copy writes
        // to the same shared state.
        return new ClearFlagEffect(this.error, this.debugInfo, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown here, before either holder is read.
        kotlin.ResultKt.throwOnFailure(obj);
        G.X0_2 errorState = this.error;
        float padding = Screens.ScreenPadding;
        if ((Boolean) errorState.getValue()) {
            this.debugInfo.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
