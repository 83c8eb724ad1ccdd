/*
 * A single test used as an entry point: it asserts nothing, and its only output is the printed
 * screen texts.
 */
package pro.mirenor.app.ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.dns.DohServer;
import standin.shop.ShopServer;

/**
 * Starts the program here: the shop and DoH stand-ins on the app's configured addresses, then MainActivity
 * under Robolectric; prints the first screen's texts. Run it with the command in the README.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    @Test
    public void run() throws Exception {
        ShopServer shop = new ShopServer(8480).start();
        DohServer doh = new DohServer(8453).start();
        try {
            G.p_2 screen = G.p_2.of(Robolectric.buildActivity(MainActivity.class).setup().get());
            System.out.println("Screen: " + screen.settle().texts());
        } finally {
            // The finally block stops both servers even when the activity fails to start, freeing
            // ports 8480 and 8453 for the next run.
            shop.stop();
            doh.stop();
        }
    }
}
