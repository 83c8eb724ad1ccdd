// Stand-in for kotlin.collections.IndexedValue under its shrunk name (see README): a = index, b = value.
package C1;

public final class z_2 {
    public final int a;
    public final Object b;

    public z_2(int index, Object value) {
        this.a = index;
        this.b = value;
    }
}
