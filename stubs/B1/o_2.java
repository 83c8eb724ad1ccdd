// Stand-in for kotlin.SynchronizedLazyImpl under its shrunk name (see README); kotlin.LazyKt does the work.
package B1;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class o_2 implements Lazy {
    private final Lazy lazy;

    public o_2(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
