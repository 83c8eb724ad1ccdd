// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its half-shrunk name (see README);
// the library class does the work, invokeSuspend is left to the subclass.
package H1;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements F1.Continuation {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
