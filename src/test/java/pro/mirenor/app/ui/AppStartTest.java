package pro.mirenor.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import pro.mirenor.app.MireNorApp;
import standin.shop.ShopServer;

/** The app starts from MainActivity and its tabs switch. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    ShopServer server;

    @Before
    public void start() throws Exception {
        server = new ShopServer(8480).start();
        server.addAccount("ann@example.org", "secret", false);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void startsAsksForNotificationsShowsTheTabsAndLoadsTheServers() {
        server.setSubscription("ann@example.org", "trojan://pw@a.example.invalid:443#A");
        MireNorApp app = (MireNorApp) RuntimeEnvironment.getApplication();
        // The token must be stored before the activity is built, as startup reads it to call the
        // shop.
        app.session().prefs.edit().putString("token", server.issueToken("ann@example.org")).apply();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Startup's last permission request is for POST_NOTIFICATIONS.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        G.p_2 screen = G.p_2.of(activity);
        assertTrue(screen.texts().containsAll(List.of("VPN", "Configs", "Premium", "Support", "Account")));
        // The account request may arrive after setup returns, so the test waits up to five seconds
        // for it.
        assertTrue(screen.waitUntil(() -> server.requests().contains("GET /api/v1/shop/me"), 5000));
    }

    @Test
    public void eachTabShowsItsScreen() {
        G.p_2 screen = G.p_2.of(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals("VPN", screen.texts().get(0));
        // Each pair is a tab and the first text expected on its screen; signed out, Account opens
        // on Sign in, and the loop ends back on VPN.
        for (String[] tab : new String[][]{{"Configs", "Configs"}, {"Premium", "Premium"}, {"Support", "Support"}, {"Account", "Sign in"}, {"VPN", "VPN"}}) {
            assertEquals(tab[1], screen.click(tab[0]).texts().get(0));
        }
    }
}
