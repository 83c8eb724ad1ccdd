// Stand-in for kotlin.Pair under its shrunk name (see README): e = first, f = second.
package B1;

public final class j_2 {
    public final Object e;
    public final Object f;

    public j_2(Object first, Object second) {
        this.e = first;
        this.f = second;
    }
}
