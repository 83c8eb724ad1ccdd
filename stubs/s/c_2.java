// Stand-in for androidx.compose.foundation.lazy.LazyDslKt under its shrunk name (see README): LazyColumn composes every item (nothing is lazy here).
package s;

public final class c_2 {
    private static final int LIST_KEY = 0x4c415a59;

    private c_2() {
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, content, composer, changed, default): runs content on a fresh list scope,
     * then composes its items in order with the item scope s.d_2.a, inside one group.
     */
    public static void a(S.o_2 modifier, x_2 state, Object contentPadding, boolean reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, kotlin.jvm.functions.Function1 content,
            G.p_2 composer, int changed, int defaults) {
        // Ignores every argument but content and composer, so state, padding and arrangement have
        // no effect.
        h_2 scope = new h_2();
        content.invoke(scope);
        composer.Q(LIST_KEY);
        for (h_2.Entry entry : scope.entries) {
            if (entry.interval == null) {
                E0.n_2.item(entry.content, d_2.a, composer);
            } else {
                entry.interval.compose(entry.count, d_2.a, composer);
            }
        }
        composer.p(false);
    }
}
