// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its shrunk name (see README).
// A composable lambda of 2, 3 or 4 arguments (composer and flags last) that runs its block in a group of its key.
package O;

public final class a_2 implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3, kotlin.jvm.functions.Function4 {
    private final int key;
    private final Object block;

    /**
     * The tracked flag is ignored and the block is fixed, whereas the library class can take a new
     * block and records recompose scopes when tracked.
     */
    public a_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    /** (composer, flags) */
    @Override
    public Object invoke(Object composer, Object flags) {
        open(composer);
        Object result = ((kotlin.jvm.functions.Function2<Object, Object, ?>) block).invoke(composer, flags);
        close(composer);
        return result;
    }

    /** (scope, composer, flags) */
    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        open(composer);
        Object result = ((kotlin.jvm.functions.Function3<Object, Object, Object, ?>) block).invoke(scope, composer, flags);
        close(composer);
        return result;
    }

    /** (scope, index, composer, flags) */
    @Override
    public Object invoke(Object scope, Object index, Object composer, Object flags) {
        open(composer);
        Object result = ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, ?>) block).invoke(scope, index, composer, flags);
        close(composer);
        return result;
    }

    private void open(Object composer) {
        if (composer instanceof G.p_2) {
            ((G.p_2) composer).Q(key);
        }
    }

    private static void close(Object composer) {
        if (composer instanceof G.p_2) {
            ((G.p_2) composer).p(false);
        }
    }
}
