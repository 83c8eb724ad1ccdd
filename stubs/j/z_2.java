// Stand-in for androidx.collection.MutableScatterMap under its shrunk name (see README): a small open-addressing
// map with the same layout the app's scope-map code reads (control bytes eight to a word, keys, values).
package j;

import java.util.Objects;

public final class z_2 {
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;

    /** metadata: one control byte per slot, eight to a word; a full slot's byte is below 128 */
    public long[] a;
    /** keys */
    public Object[] b;
    /** values */
    public Object[] c;

    public z_2() {
        init(1);
    }

    /** groups of eight slots; the last group has seven, and a last word of empty bytes follows */
    private void init(int groups) {
        int capacity = groups * 8 - 1;
        a = new long[groups + 1];
        java.util.Arrays.fill(a, 0x8080808080808080L);
        b = new Object[capacity];
        c = new Object[capacity];
    }

    private long control(int index) {
        return (a[index >> 3] >>> ((index & 7) * 8)) & 0xFFL;
    }

    private void setControl(int index, long value) {
        int shift = (index & 7) * 8;
        a[index >> 3] = (a[index >> 3] & ~(0xFFL << shift)) | (value << shift);
    }

    private int find(Object key) {
        // Scans every slot, unlike the library map, which probes from the key's hash.
        for (int i = 0; i < b.length; i++) {
            if (control(i) < 128 && Objects.equals(b[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /** findInsertIndex: the slot of key, or the inverse of the slot reserved for it */
    public int d(Object key) {
        int found = find(key);
        if (found >= 0) {
            return found;
        }
        for (int i = 0; i < b.length; i++) {
            long control = control(i);
            if (control == EMPTY || control == DELETED) {
                setControl(i, (key == null ? 0 : key.hashCode()) & 0x7FL);
                return ~i;
            }
        }
        Object[] keys = b;
        Object[] values = c;
        long[] metadata = a;
        // Grows by one group (7, 15, 23 slots), unlike the library, whose capacity is always a
        // power of two minus one.
        init(a.length);
        for (int i = 0; i < keys.length; i++) {
            if (((metadata[i >> 3] >>> ((i & 7) * 8)) & 0xFFL) < 128) {
                int slot = ~d(keys[i]);
                b[slot] = keys[i];
                c[slot] = values[i];
            }
        }
        return d(key);
    }

    /** get */
    public Object e(Object key) {
        int index = find(key);
        return index >= 0 ? c[index] : null;
    }

    /** remove */
    public Object g(Object key) {
        int index = find(key);
        return index >= 0 ? h(index) : null;
    }

    /** removeValueAt */
    public Object h(int index) {
        Object old = c[index];
        setControl(index, DELETED);
        b[index] = null;
        c[index] = null;
        return old;
    }
}
