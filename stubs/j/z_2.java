// Stand-in for androidx.collection.MutableScatterMap under its shrunk name (see README); library-internal only.
package j;

public final class z_2 {
    /** metadata: one control byte per slot, eight to a word */
    public long[] a = new long[0];
    /** keys */
    public Object[] b = new Object[0];
    /** values */
    public Object[] c = new Object[0];

    /** findInsertIndex: the slot of key, or the inverse of a free slot */
    public int d(Object key) {
        throw new UnsupportedOperationException("scatter maps are not run here");
    }

    /** get */
    public Object e(Object key) {
        throw new UnsupportedOperationException("scatter maps are not run here");
    }

    /** remove */
    public Object g(Object key) {
        throw new UnsupportedOperationException("scatter maps are not run here");
    }

    /** removeValueAt */
    public Object h(int index) {
        throw new UnsupportedOperationException("scatter maps are not run here");
    }
}
