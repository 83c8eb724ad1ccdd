// Stand-in for androidx.emoji2 EmojiCompat.ListenerDispatcher under its shrunk name (see README); library-internal only.
package a1;

import java.util.Collection;

public final class g_2 implements Runnable {
    public g_2(Collection<?> callbacks, int loadState, Throwable throwable) {
    }

    /** Tells each init callback the load state; the callbacks here have nothing to run. */
    @Override
    public void run() {
    }
}
