// Stand-in for kotlin.collections.ArrayDeque under its shrunk name (see README); the library deque does the work.
package C1;

import kotlin.collections.ArrayDeque;

public final class k_2 {
    private final ArrayDeque<Object> deque = new ArrayDeque<>();

    public boolean isEmpty() {
        return deque.isEmpty();
    }

    public Object first() {
        return deque.first();
    }

    /** The size. */
    public int b() {
        return deque.size();
    }

    public Object removeFirst() {
        return deque.removeFirst();
    }

    public void addLast(Object element) {
        deque.addLast(element);
    }

    public void clear() {
        deque.clear();
    }
}
