// Stand-in for kotlin.collections.ReversedListReadOnly (asReversed view) under its shrunk name (see README).
package C1;

import java.util.List;

public final class E_2 implements Iterable {
    private final List delegate;

    public E_2(List delegate) {
        this.delegate = delegate;
    }

    @Override
    public D_2 iterator() {
        return new D_2(delegate.listIterator(delegate.size()));
    }
}
