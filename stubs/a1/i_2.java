// Stand-in for androidx.emoji2 EmojiCompat under its shrunk name (see README); library-internal only.
package a1;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class i_2 {
    private static volatile i_2 instance;

    /** mInitLock */
    public final ReadWriteLock a = new ReentrantReadWriteLock();
    /** mInitCallbacks */
    public final Collection<Object> b = new ArrayList<>();
    /** mLoadState: 0 loading, 1 succeeded, 2 failed, 3 default. */
    public int c = 3;
    /** mMainHandler */
    public final Handler d = new Handler(Looper.getMainLooper());

    private i_2() {
    }

    /** get() */
    public static i_2 a() {
        // Creates the instance on first call, unlike EmojiCompat.get(), which throws
        // IllegalStateException until init has run.
        if (instance == null) {
            synchronized (i_2.class) {
                if (instance == null) {
                    instance = new i_2();
                }
            }
        }
        return instance;
    }

    /** isConfigured() */
    public static boolean c() {
        return instance != null;
    }

    /** getLoadState() */
    public int b() {
        a.readLock().lock();
        try {
            return c;
        } finally {
            a.readLock().unlock();
        }
    }
}
