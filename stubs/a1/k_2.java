// Stand-in for the androidx.emoji2 BackgroundDefaultLoader load runnable under its shrunk name (see README); library-internal only.
package a1;

import java.util.concurrent.ThreadPoolExecutor;

public final class k_2 implements Runnable {
    public k_2(h_2 loader, y2.d_2 callback, ThreadPoolExecutor executor) {
    }

    /** doLoad(callback, executor): there is no emoji font to load here, so nothing is done. */
    @Override
    public void run() {
    }
}
