// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its shrunk name (see README):
// k = create (arguments swapped), n = invokeSuspend. The library's ContinuationImpl runs the resume loop.
package H1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;

public abstract class j_2 extends ContinuationImpl implements FunctionBase, SuspendFunction, F1.Continuation {
    private final int arity;

    public j_2(int arity, F1.d_2 completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract F1.d_2 k(F1.d_2 completion, Object value);

    public abstract Object n(Object result);

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return n(result);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return k(F1.d_2.of(completion), value);
    }

    /** Undispatched start: the library hands over its own continuation, wrapped here for g. */
    public Object invoke(Object receiver, Object completion) {
        return ((O1.e_2) this).g(receiver, F1.d_2.of(completion));
    }
}
