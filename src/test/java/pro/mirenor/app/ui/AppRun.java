package pro.mirenor.app.ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.shop.ShopServer;

/**
 * Starts the program here: the shop stand-in on the app's configured address, then MainActivity
 * under Robolectric; prints the first screen's texts. Run it with the command in the README.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    @Test
    public void run() throws Exception {
        ShopServer shop = new ShopServer(8480).start();
        try {
            G.p_2 screen = G.p_2.of(Robolectric.buildActivity(MainActivity.class).setup().get());
            System.out.println("Screen: " + screen.settle().texts());
        } finally {
            shop.stop();
        }
    }
}
