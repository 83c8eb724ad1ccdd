// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its shrunk name (see README); extends the real one.
// f is the bound receiver (the library's NO_RECEIVER when unbound).
package P1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class g_2 extends FunctionReferenceImpl {
    public final Object f;

    public g_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.f = getBoundReceiver();
    }

    /** Same as the library's (arity, receiver, owner, name, signature, flags), in the shrunk order. */
    public g_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.f = getBoundReceiver();
    }
}
