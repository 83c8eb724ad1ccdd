// Stand-in for the iterator of kotlin.collections.ReversedListReadOnly under its shrunk name (see README):
// f is the delegate's list iterator, walked backwards.
package C1;

import java.util.Iterator;
import java.util.ListIterator;

public final class D_2 implements Iterator {
    public final ListIterator f;

    public D_2(ListIterator f) {
        this.f = f;
    }

    @Override
    public boolean hasNext() {
        return f.hasPrevious();
    }

    @Override
    public Object next() {
        return f.previous();
    }
}
