/*
 * Wraps System.currentTimeMillis as a no-argument Kotlin function, so the clock can be passed
 * around as a Function0. Each invoke returns a freshly boxed Long of wall-clock milliseconds.
 * FailoverHttpClient takes the shared clock instance.
 */
package app.shop.client;

public final class CurrentTimeMillisRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public static final CurrentTimeMillisRef clock = new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
