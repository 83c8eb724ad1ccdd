// Stand-in for androidx.emoji2 EmojiCompat.ListenerDispatcher under its shrunk name (see README); library-internal only.
package a1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class g_2 implements Runnable {
    private final List<Object> callbacks;
    private final int loadState;
    private final Throwable throwable;

    public g_2(Collection<?> callbacks, int loadState, Throwable throwable) {
        this.callbacks = new ArrayList<>(callbacks);
        this.loadState = loadState;
        this.throwable = throwable;
    }

    /** Tells each init callback the load state; the callbacks here have nothing to run. */
    @Override
    public void run() {
    }
}
