// Stand-in for compose foundation's LazyListIntervalContent (the LazyListScope a LazyColumn's content fills) under its shrunk name (see README): it keeps the items in order for the LazyColumn stand-in.
package s;

import java.util.ArrayList;
import java.util.List;

public final class h_2 {
    /** One item(content) (interval null) or one items(count, interval). */
    static final class Entry {
        final Object content;
        final int count;
        final E0.n_2 interval;

        Entry(Object content, int count, E0.n_2 interval) {
            this.content = content;
            this.count = count;
            this.interval = interval;
        }
    }

    /** intervals (MutableIntervalList) */
    public final class Intervals {
        /** addInterval(size, interval) */
        public void a(int size, E0.n_2 interval) {
            entries.add(new Entry(null, size, interval));
        }
    }

    final List<Entry> entries = new ArrayList<>();
    public final Intervals a = new Intervals();

    /** item(content): content is a composable (LazyItemScope, composer, flags). */
    public static void a(h_2 scope, Object content) {
        // Compose wraps a single item in an interval of size 1; this stub keeps the bare content
        // with a null interval instead.
        scope.entries.add(new Entry(content, 1, null));
    }
}
