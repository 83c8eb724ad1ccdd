// Stand-in for androidx.collection.LongSparseArrayKt under its shrunk name (see README); library-internal only.
package j;

public final class n_2 {
    /** DELETED */
    public static final Object a = new Object();

    private n_2() {
    }
}
