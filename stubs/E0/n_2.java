// Stand-in for a merged name under its shrunk name (see README).
// Compose foundation's LazyListInterval (key, type, item content), compose ui-text's TypefaceDirtyTrackerLinkedList
// (result, next; field c) and ui-graphics' DrawContext (p()).
// compose(count, itemScope, composer) and item(content, itemScope, composer) run lazy-list content for a
// LazyColumn stand-in: every item is composed (nothing is lazy here), each in a group of its key.
package E0;

import java.util.Objects;

public class n_2 {
    /** TypefaceDirtyTrackerLinkedList.typeface */
    public Object c;
    private Object key;
    private Object type;
    private Object item;

    /** LazyListInterval(key: (Int) -> Any?, type: (Int) -> Any?, item: composable (LazyItemScope, Int)) */
    public n_2(Object key, Object type, Object item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }

    /** TypefaceDirtyTrackerLinkedList(resolveResult: State, next) */
    public n_2(Object result, Object next) {
        this.c = result instanceof G.X0_2 ? ((G.X0_2) result).getValue() : result;
        this.type = next;
    }

    /** Composes items 0 until count, each as item(itemScope, index, composer, 0) in a group of its key. */
    public void compose(int count, Object itemScope, G.p_2 composer) {
        for (int i = 0; i < count; i++) {
            Object k = key != null ? ((kotlin.jvm.functions.Function1<Object, ?>) key).invoke(i) : i;
            composer.Q(Objects.hashCode(k));
            ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, ?>) item).invoke(itemScope, i, composer, 0);
            composer.p(false);
        }
    }

    /** LazyListScope.item { content }: composes content(itemScope, composer, 0). */
    public static void item(Object content, Object itemScope, G.p_2 composer) {
        composer.Q(0x4954454d);
        ((kotlin.jvm.functions.Function3<Object, Object, Object, ?>) content).invoke(itemScope, composer, 0);
        composer.p(false);
    }

    /** getCanvas */
    public Z.q_2 p() {
        // Always throws here, while Compose's DrawContext returns the canvas being drawn into.
        throw new UnsupportedOperationException("nothing is drawn here");
    }
}
