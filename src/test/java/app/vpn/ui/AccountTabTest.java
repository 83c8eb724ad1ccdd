package app.vpn.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pro.mirenor.app.MireNorApp;
import pro.mirenor.app.ui.MainActivity;
import standin.shop.ShopServer;

/** Sign-in with a password or a one-time code, the account's details and sign-out from MainActivity's Account tab against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTabTest {
    ShopServer shop;
    SharedPreferences prefs;

    @Before
    public void start() throws Exception {
        shop = new ShopServer(8480).start();
        shop.addAccount("ann@example.org", "secret", false);
        shop.addAccount("bob@example.org", "hunter2", true);
        // The session's preferences hold token and email; the tests seed and inspect them
        // directly.
        prefs = ((MireNorApp) RuntimeEnvironment.getApplication()).session().prefs;
    }

    @After
    public void stop() {
        shop.stop();
    }

    /**
     * Each call builds a fresh MainActivity and opens its Account tab.
     */
    G.p_2 accountTab() {
        return G.p_2.of(Robolectric.buildActivity(MainActivity.class).setup().get()).click("Account");
    }

    @Test
    public void signsInWithAPassword() {
        G.p_2 screen = accountTab();
        // With both fields empty, Continue is disabled, and clicking it is expected to fail with
        // this message.
        assertEquals("the clickable \"Continue\" is disabled", assertThrows(IllegalStateException.class, () -> screen.click("Continue")).getMessage());
        screen.type("Email", "ann@example.org").type("Password", "wrong").click("Continue");
        // A wrong password keeps the form and shows the error, so the right password can be typed
        // into the same screen.
        screen.waitFor("Wrong email or password", 5000);
        screen.type("Password", "secret").click("Continue").waitFor("Sign out", 5000);
        // After sign-in the tab's first text is still the Account title, now with a Sign out
        // button.
        assertEquals("Account", screen.texts().get(0));
        assertTrue(shop.requests().contains("POST /api/v1/shop/auth/session"));
        // The email and a token from the shop are both persisted.
        assertEquals("ann@example.org", prefs.getString("email", null));
        assertTrue(prefs.getString("token", null) != null);
    }

    @Test
    public void signsInWithAOneTimeCode() {
        G.p_2 screen = accountTab().type("Email", "bob@example.org").type("Password", "hunter2").click("Continue");
        // Bob's correct password leads to the code prompt and a request for a code.
        screen.waitFor("Enter the code we sent to bob@example.org", 5000);
        assertTrue(shop.requests().contains("POST /api/v1/shop/auth/code"));
        // Each typed digit shows as its own text.
        assertTrue(screen.type("Code", "12").texts().containsAll(List.of("1", "2")));

        String code = shop.lastCode("bob@example.org");
        // Picks a six-digit code that cannot match the one sent; a wrong code returns to the
        // password form and drops the prompt.
        screen.type("Code", code.equals("000000") ? "111111" : "000000").click("Continue").waitFor("Password", 5000);
        assertFalse(screen.texts().contains("Enter the code we sent to bob@example.org"));

        // Continue from the password form asks for a second code and Resend for a third; the wait
        // counts all three requests.
        screen.click("Continue").waitFor("Resend", 5000);
        screen.click("Resend").waitFor("Resend", 5000);
        assertTrue(screen.waitUntil(() -> shop.requests().stream().filter("POST /api/v1/shop/auth/code"::equals).count() == 3, 5000));
        // Change email leaves the code prompt for the form.
        screen.click("Change email");
        assertTrue(screen.texts().contains("Password"));
        screen.click("Continue").waitFor("Resend", 5000);
        screen.type("Code", shop.lastCode("bob@example.org")).click("Continue").waitFor("Sign out", 5000);
    }

    @Test
    public void asksToSignInAgainWhenTheShopRefusesTheToken() {
        prefs.edit().putString("token", "refused").putString("email", "ann@example.org").apply();
        // At start the app checks the stored token and shows Sign in first when it is refused.
        G.p_2 screen = G.p_2.of(Robolectric.buildActivity(MainActivity.class).setup().get()).waitFor("Sign in first", 5000);
        // The Account tab then offers Sign in again, and a normal password sign-in recovers.
        screen.click("Account").waitFor("Sign in again", 5000);
        screen.type("Email", "ann@example.org").type("Password", "secret").click("Continue").waitFor("Sign out", 5000);
    }

    @Test
    public void showsTheAccountAndSignsOutKeepingImportedConfigs() {
        // Ann's subscription lists server A; B is only an imported config.
        shop.setSubscription("ann@example.org", "trojan://pw@a.example.invalid:443#A");
        prefs.edit().putString("token", shop.issueToken("ann@example.org")).putString("email", "ann@example.org")
                .putString("imported_configs", "trojan://pw@b.example.invalid:443#B").apply();
        G.p_2 screen = accountTab().waitFor("active", 5000);
        List<String> texts = screen.texts();
        // The account screen lists status, usage, allowance, expiry and the email once it shows
        // active.
        assertTrue(texts.containsAll(List.of("Status", "Used", "Included", "Expires", "ann@example.org")));

        // Each account check has stored the subscription once "active" shows; the first server-list load once the
        // Configs tab lists its server. A sign-out is tested after both.
        screen.click("Configs").waitFor("A", 5000);
        // Add data or time leads to the Premium tab.
        assertEquals("Premium", screen.click("Account").waitFor("active", 5000).click("Add data or time").texts().get(0));
        screen.click("Account").waitFor("active", 5000).click("Sign out").waitFor("Sign in", 5000);
        assertTrue(shop.requests().contains("POST /api/v1/shop/logout"));
        // Sign-out removes every stored key, token and email included, except the imported
        // configs.
        assertEquals(Map.of("imported_configs", "trojan://pw@b.example.invalid:443#B"), prefs.getAll());
    }
}
