// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under its shrunk name (see README).
package O;

public final class f_2 {
    private f_2() {
    }

    /** rememberComposableLambda(key, tracked = true, block) */
    public static a_2 b(int key, Object block, G.p_2 composer) {
        // A new lambda on each call, never remembered.
        return new a_2(key, block, true);
    }
}
