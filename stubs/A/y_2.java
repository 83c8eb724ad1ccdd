// Stand-in for the key lambda of compose foundation's LazyListScope.items(list, key) under its shrunk name (see README).
// index -> key(list[index]).
package A;

import java.util.List;

public final class y_2 implements kotlin.jvm.functions.Function1 {
    private final Object key;
    private final List<?> items;

    public y_2(Object key, int kind, List items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return ((kotlin.jvm.functions.Function1<Object, ?>) key).invoke(items.get(((Number) index).intValue()));
    }
}
