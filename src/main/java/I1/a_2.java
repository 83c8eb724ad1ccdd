/*
 * Read-only list backed directly by an array of enum constants. contains and indexOf use a
 * constant's ordinal as a direct array index and then check identity, so a lookup needs one array
 * read. get bounds-checks the index before reading.
 */
package I1;

import kotlin.collections.AbstractList;

import java.io.Serializable;

import w.J_2;

/**
 * List view over an array of enum constants; membership and index lookups go through the ordinal.
 */
public final class a_2 extends AbstractList implements Serializable {
    public final Enum[] e;

    public a_2(Enum[] e) {
        this.e = e;
    }

    @Override
    public final int getSize() {
        return e.length;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum candidate = (Enum) element;
        // Example: with three entries, a constant with ordinal 1 matches only if entries[1] is
        // that same object. A constant from another enum that also has ordinal 1 fails the
        // identity test.
        int ordinal = candidate.ordinal();
        Enum[] entries = this.e;
        // Containment is local to this enum class, so the ordinal is a sufficient identity proxy.
        return (ordinal >= 0 && ordinal < entries.length ? entries[ordinal] : null) == candidate;
    }

    @Override
    public final Object get(int index) {
        Enum[] entries = this.e;
        int length = entries.length;
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException(J_2.b(index, length, "index: ", ", size: "));
        }
        return entries[index];
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum candidate = (Enum) element;
        int ordinal = candidate.ordinal();
        Enum[] entries = this.e;
        // The ordinal itself is returned as the position, which relies on the array being in
        // ordinal order. An ordinal of 5 on a three-entry array gives -1.
        return (ordinal >= 0 && ordinal < entries.length ? entries[ordinal] : null) == candidate ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        // Delegates to indexOf, treating each constant as appearing at most once.
        return indexOf(element);
    }
}
