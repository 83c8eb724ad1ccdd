// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its half-shrunk name (see README):
// k = create (arguments swapped); invokeSuspend is left to the subclass.
package H1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;

public abstract class SuspendLambda extends ContinuationImpl implements FunctionBase, SuspendFunction, F1.Continuation {
    private final int arity;

    public SuspendLambda(int arity, F1.Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract F1.Continuation k(F1.Continuation completion, Object value);

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return k(F1.d_2.of(completion), value);
    }
}
