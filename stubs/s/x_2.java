// Stand-in for androidx.compose.foundation.lazy.LazyListState under its shrunk name (see README); compile level: nothing scrolls here.
package s;

/**
 * Holds no scroll position, unlike Compose's LazyListState, which tracks the first visible item
 * and its offset.
 */
public class x_2 {
    public x_2() {
    }
}
