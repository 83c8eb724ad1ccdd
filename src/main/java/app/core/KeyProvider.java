package app.core;

import java.util.List;

/** The key lambda of a lazy list's items(list, key): an index gives key(list[index]). */
public final class KeyProvider implements O1.c_2 {
    private final kotlin.jvm.functions.Function1 key;
    private final List items;

    public KeyProvider(kotlin.jvm.functions.Function1 key, int kind, List items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public Object i(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
