package pro.mirenor.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowVpnService;
import pro.mirenor.app.MireNorApp;
import pro.mirenor.app.vpn.TunnelService;
import pro.mirenor.app.vpn.TunnelState;
import standin.shop.ShopServer;

/** The Configs tab: its list, tests, copies, hiding and added configs, against the shop stand-in and local TCP servers standing for the configs' hosts. */
@RunWith(RobolectricTestRunner.class)
public class ConfigsTabTest {
    /**
     * FIELD is the text under which the add-config input is addressed when typing into it.
     */
    static final String EMAIL = "ann@example.org", FIELD = "vless:// \u00b7 ss:// \u00b7 trojan://";
    final MireNorApp app = (MireNorApp) RuntimeEnvironment.getApplication();
    final SharedPreferences prefs = app.session().prefs;
    /**
     * Sockets opened by open(), closed after each test so their accept threads end.
     */
    final List<ServerSocket> opened = new ArrayList<>();
    ShopServer shop;

    @Before
    public void start() throws Exception {
        shop = new ShopServer(8480).start();
        shop.addAccount(EMAIL, "secret", false);
        // Tunnel state and active server live in TunnelService.Companion and outlive a test, so a
        // CONNECTED state left by one test would reorder rows in the next.
        TunnelService.Companion.getState().setValue(TunnelState.DISCONNECTED);
        TunnelService.Companion.getActiveServer().setValue(null);
    }

    @After
    public void stop() throws Exception {
        shop.stop();
        // Clears the prepare result that the tunnel test sets.
        ShadowVpnService.reset();
        // Closing a socket makes its blocked accept() throw, which ends that accept thread.
        for (ServerSocket s : opened) {
            s.close();
        }
    }

    /** A config whose host accepts connections. */
    String open(String name) throws Exception {
        // Port 0 lets the system pick a free port.
        ServerSocket s = new ServerSocket(0);
        opened.add(s);
        // Accepts connections until the socket closes; accepted sockets are left open.
        Thread accept = new Thread(() -> {
            while (true) {
                try {
                    s.accept();
                } catch (Exception e) {
                    return;
                }
            }
        });
        // Daemon, so a thread still blocked in accept() cannot keep the JVM running.
        accept.setDaemon(true);
        accept.start();
        // The label after # is the row name the tests search for.
        return "trojan://pw@127.0.0.1:" + s.getLocalPort() + "#" + name;
    }

    /** A config whose host refuses connections. */
    static String closed(String name) throws Exception {
        // The socket closes when the try block ends, leaving a port with nothing listening, so
        // connections to it are refused.
        try (ServerSocket s = new ServerSocket(0)) {
            return "trojan://pw@127.0.0.1:" + s.getLocalPort() + "#" + name;
        }
    }

    void signedIn(String... links) {
        shop.setSubscription(EMAIL, links);
        // Only the token is stored; the app fetches the subscription's servers from the shop.
        prefs.edit().putString("token", shop.issueToken(EMAIL)).apply();
    }

    G.p_2 configsTab() {
        return G.p_2.of(Robolectric.buildActivity(MainActivity.class).setup().get()).click("Configs");
    }

    /** The line under a row's name: its status and latency. */
    static String status(G.p_2 screen, String name) {
        List<String> texts = screen.texts();
        // This relies on the status text directly following the name in screen order; an absent
        // row gives an empty string.
        return texts.contains(name) ? texts.get(texts.indexOf(name) + 1) : "";
    }

    static boolean shows(G.p_2 screen, String pattern) {
        // matches() needs the whole text to fit the pattern.
        return screen.texts().stream().anyMatch(t -> t.matches(pattern));
    }

    @Test
    public void rowsShowStatusAndLatencyAndTestCopyShareAndRefreshWork() throws Exception {
        String a = open("A"), s = open("S"), u = open("U");
        // S comes from the subscription; A, C and U are imported below.
        signedIn(s);
        // U answers, but the app remembers it failing twice in a row.
        prefs.edit().putString("imported_configs", a + "\n" + closed("C") + "\n" + u)
                .putString("connection_memory", u + "|3|1|2|40.0|5.0|0|0|" + System.currentTimeMillis()).apply();
        G.p_2 screen = configsTab();
        // Checks finish in the background, so the test waits up to ten seconds for both a refusing
        // and an answering host to show their status.
        assertTrue(screen.waitUntil(() -> status(screen, "C").equals("Offline") && status(screen, "S").startsWith("Good"), 10000));
        assertTrue(status(screen, "A").matches("Good \u00b7 \\d+ ms"));
        // U answers like A, but its remembered failures mark it Unstable, so the status reflects
        // history as well as this check.
        assertTrue(status(screen, "U").matches("Unstable \u00b7 \\d+ ms"));

        screen.click("Test");
        // The test result names A and gives its reply time in ms.
        assertTrue(screen.waitUntil(() -> shows(screen, "A #1 answered in \\d+ ms"), 5000));
        screen.click("Copy", 3);
        // The copied text is S's full link, read back from the system clipboard.
        assertEquals(s, ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(screen.texts().contains("Config copied"));
        // Share opens a chooser wrapping a text intent that carries A's link.
        screen.click("Share");
        Intent chooser = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(a, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        String s2 = open("S2");
        shop.setProfiles(EMAIL, List.of(ShopServer.Profile.of(s), ShopServer.Profile.of(s2)));
        screen.waitFor("Refresh", 5000).click("Refresh").waitFor("S2", 5000);
    }

    @Test
    public void deleteHideShowAgainAndWhileConnectedSelectingAndAutomaticAskTheTunnel() throws Exception {
        String a = open("A"), s = open("S"), t = open("T");
        signedIn(s, t);
        // A is imported; S and T come from the subscription.
        prefs.edit().putString("imported_configs", a).apply();
        G.p_2 screen = configsTab().waitFor("T", 5000);
        // Delete removes imported A; the two Hides hide S and then T, stored in that order.
        screen.click("Delete").click("Hide").click("Hide");
        // Deleting the last imported config removes the key rather than leaving an empty string.
        assertEquals(null, prefs.getString("imported_configs", null));
        assertEquals(s + "\n" + t, prefs.getString("hidden_config_lines", null));
        assertTrue(screen.texts().contains("Every server is hidden."));
        screen.click("Show them again");
        assertTrue(screen.texts().containsAll(List.of("S", "T")));
        // Show them again empties the hidden list but keeps the key as an empty string.
        assertEquals("", prefs.getString("hidden_config_lines", null));

        // The tunnel is up on T (consent given): it is listed first, and choosing S asks the tunnel for S alone.
        ShadowVpnService.setPrepareResult(null);
        // Setting the active server and state by hand stands for a connected tunnel on T.
        TunnelService.Companion.getActiveServer().setValue(t);
        TunnelService.Companion.getState().setValue(TunnelState.CONNECTED);
        // The connected server is listed above the others.
        assertTrue(screen.texts().indexOf("T") < screen.texts().indexOf("S"));
        // Choosing S while connected starts TunnelService with a connect intent.
        screen.click("S");
        Intent start = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(TunnelService.ACTION_CONNECT, start.getAction());
        assertEquals("CONFIGS", start.getStringExtra("source"));
        // The default here is true, so reading false proves the extra was set explicitly.
        assertFalse(start.getBooleanExtra("automatic", true));
        // servers is a JSON array of objects whose uri field holds the link; a manual choice sends
        // S alone.
        assertEquals(s, new JSONArray(start.getStringExtra("servers")).getJSONObject(0).getString("uri"));
        screen.click("Automatic");
        start = Shadows.shadowOf(app).getNextStartedService();
        assertTrue(start.getBooleanExtra("automatic", false));
        // Automatic sends both listed servers, S and T, since A was deleted.
        assertEquals(2, new JSONArray(start.getStringExtra("servers")).length());
        // The Automatic button then shows a check mark.
        assertTrue(screen.texts().contains("Automatic \u2713"));
    }

    @Test
    public void pastedLinksAndASubscriptionLinksProfilesAreAddedFirstAndAPasteWithNothingUsableIsRefused() throws Exception {
        String s = open("S"), p = open("P"), q = open("Q"), x = open("X");
        signedIn(s);
        shop.addAccount("bob@example.org", "secret", false);
        String feed = shop.setSubscription("bob@example.org", x);
        G.p_2 screen = configsTab().waitFor("S", 5000);
        // The non-link line is dropped; P and Q are stored in the order pasted.
        screen.click("Add a config").type(FIELD, p + "\nnot a link\n" + q).click("Add").waitFor("Q", 5000);
        assertEquals(p + "\n" + q, prefs.getString("imported_configs", null));
        // Added configs are listed above subscription servers.
        assertTrue(screen.texts().indexOf("P") < screen.texts().indexOf("Q") && screen.texts().indexOf("Q") < screen.texts().indexOf("S"));

        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("link", feed));
        // A subscription link from the clipboard adds its servers as imported configs.
        screen.click("Add a config").click("Paste from clipboard").click("Add").waitFor("X", 5000);
        // The newest addition goes first, ahead of P and Q.
        assertEquals(x + "\n" + p + "\n" + q, prefs.getString("imported_configs", null));

        screen.click("Add a config").type(FIELD, "hello").click("Add");
        // Text with no usable link is refused with this message, and the dialog stays open.
        assertTrue(screen.texts().contains("No vless://, ss:// or trojan:// link here, nor a subscription link"));
        screen.click("Cancel");
        // Cancel closes the dialog and discards its text.
        assertFalse(screen.texts().contains("hello") || screen.texts().contains("Cancel"));
    }

    @Test
    public void anEmptyListShowsWhyAndAFailedSubscriptionLinkShowsItsLastServers() throws Exception {
        // With no token, the empty list points to adding a config or buying a plan.
        G.p_2 screen = configsTab().waitFor("Add a config, or buy a plan on the Premium tab", 5000);
        prefs.edit().putString("token", shop.issueToken(EMAIL)).apply();
        // A token but no subscription gives this message after Refresh.
        screen.waitFor("Refresh", 5000).click("Refresh").waitFor("No subscription on this account yet", 5000);
        java.time.Instant later = java.time.Instant.now().plusSeconds(3600);
        // A subscription with used equal to included and a later expiry shows the data message.
        shop.setSubscription(EMAIL, 100, 100, later, List.of());
        screen.waitFor("Refresh", 5000).click("Refresh").waitFor("You have used all of your data", 5000);
        // Nothing used but an expiry a minute ago shows the expired message.
        shop.setSubscription(EMAIL, 100, 0, java.time.Instant.now().minusSeconds(60), List.of());
        screen.waitFor("Refresh", 5000).click("Refresh").waitFor("Your subscription has expired", 5000);
        String s = open("S");
        shop.setSubscription(EMAIL, 100, 0, later, List.of(ShopServer.Profile.of(s)));
        // Disabling the account's subscription makes the next load report it disabled.
        shop.setDisabled(EMAIL, true);
        screen.waitFor("Refresh", 5000).click("Refresh").waitFor("This subscription is disabled", 5000);

        // The link that load stored now answers 403: the servers saved with it are shown, with the reason.
        screen.waitFor("Refresh", 5000).click("Refresh").waitFor("Subscription is disabled", 5000);
        assertTrue(screen.texts().contains("S"));
    }
}
