// Stand-in for androidx.collection.LongSparseArray under its shrunk name (see README); library-internal only.
package j;

import java.util.Arrays;

public final class m_2 {
    /** garbage */
    public boolean e;
    /** keys */
    public long[] f;
    /** values */
    public Object[] g;
    /** size */
    public int h;

    public m_2(int capacity) {
        this.f = new long[capacity];
        this.g = new Object[capacity];
    }

    /** put */
    public void b(long key, Object value) {
        int index = k.a_2.b(f, h, key);
        if (index >= 0) {
            g[index] = value;
            return;
        }
        index = ~index;
        if (h == f.length) {
            int capacity = Math.max(4, h * 2);
            f = Arrays.copyOf(f, capacity);
            g = Arrays.copyOf(g, capacity);
        }
        System.arraycopy(f, index, f, index + 1, h - index);
        System.arraycopy(g, index, g, index + 1, h - index);
        f[index] = key;
        g[index] = value;
        h++;
    }
}
