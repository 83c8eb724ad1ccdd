package pro.mirenor.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Intent;
import app.shop.client.CreateOrderCall;
import app.shop.client.ShopApiException;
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

/** The Premium tab's plans, buying, paying, following and cancelling an order, and the update link. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTabTest {
    /**
     * WAITING marks the order screen of an unpaid order.
     */
    static final String EMAIL = "ann@example.org";
    static final String WAITING = "Waiting for payment";

    ShopServer server;
    MireNorApp app;
    MainActivity activity;

    @Before
    public void start() throws Exception {
        server = new ShopServer(8480).start();
        server.addAccount(EMAIL, "secret", false);
        // Prices are in millionths of USDT and data in bytes: 5_000_000 shows as 5 USDT and 100L
        // << 30 as 100 GB.
        server.addPlan("vpn-month", "Month", "Every server, every device", 100L << 30, 30, 5_000_000, "vpn", "duration");
        // Zero data shows as unmetered data.
        server.addPlan("vpn-year", "Year", null, 0, 365, 50_000_000, "vpn", "duration");
        server.addPlan("cfg-10", "Ten configs", null, 10L << 30, 30, 3_000_000, "configs", "duration");
        // A volume plan with no duration, priced per 10 GB unit.
        server.addPlan("cfg-gb", "Config data", null, 10L << 30, 0, 2_500_000, "configs", "volume");
        // Only the address and contract are set; passing all four as null turns payments off in
        // later tests.
        server.setPayment("TPayAddr1", null, null, "TContract1");
        app = (MireNorApp) RuntimeEnvironment.getApplication();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void plansBuyPayFindAgainCancelAndUpdate() throws Exception {
        G.p_2 screen = openPremium(true);
        assertTrue(screen.texts().containsAll(List.of("Month", "30 days \u00b7 100 GB", "5 USDT", "Year", "365 days \u00b7 unmetered data", "50 USDT")));
        // Config plans replaces the VPN list, and the volume plan is offered as Custom size with
        // its per-unit price.
        assertTrue(screen.click("Config plans").texts().containsAll(List.of("Ten configs", "Custom size", "Config data \u00b7 10 GB each, 2.5 USDT")));
        assertFalse(screen.texts().contains("Month"));
        screen.click("VPN plans");

        // Upgrade with no plan picked orders the first VPN plan, Month.
        screen.click("Upgrade").waitFor(WAITING, 5000);
        String id = server.orderIds(EMAIL).get(0);
        assertEquals("Month", server.orderJson(id).getString("planName"));
        assertTrue(screen.texts().containsAll(List.of("Order for Month", "TPayAddr1", "5 USDT-TRC20")));
        assertEquals("TPayAddr1", clipboardAfter(screen, "Copy address"));
        assertTrue(screen.texts().contains("Address copied"));
        assertEquals("5", clipboardAfter(screen, "Copy amount"));
        assertTrue(screen.texts().contains("Amount copied"));
        // The confirmation note may arrive after the order screen, so the test waits for it.
        assertTrue(screen.waitUntil(() -> screen.texts().stream().anyMatch(t -> t.startsWith("Counted once it has 1 confirmation;")), 5000));
        screen.click("Open wallet");
        // The wallet link is a tron: URI carrying the amount and the token contract.
        assertEquals("tron:TPayAddr1?amount=5&contractAddress=TContract1", startedUri());

        // Reopening the tab finds the pending order again.
        server.clearRequests();
        // Requests were cleared just before, so seeing the orders request proves that reopening
        // the tab reloaded them.
        screen.click("VPN").click("Premium").waitFor(WAITING, 5000);
        assertTrue(server.requests().contains("GET /api/v1/shop/orders"));

        // Cancelling returns to the plan list and marks the order cancelled at the shop.
        screen.click("Cancel this order").waitFor("Month", 5000);
        assertEquals("cancelled", server.orderStatus(id));
        assertFalse(screen.texts().contains(WAITING));

        screen.click("Get the latest version");
        assertEquals("http://127.0.0.1:8480/update", startedUri());
    }

    @Test
    public void aPendingOrderIsFollowedUntilPaid() throws Exception {
        G.p_2 screen = openPremium(true);
        // Year is picked before Upgrade, so the order names it.
        screen.click("Year").click("Upgrade").waitFor(WAITING, 5000);
        String id = server.orderIds(EMAIL).get(0);
        assertEquals("Year", server.orderJson(id).getString("planName"));
        server.markPaid(id, "tx-1");
        screen.waitFor("Paid", 10_000);
        assertTrue(screen.texts().contains("Payment received: the plan is on your account."));
        assertTrue(server.requests().contains("GET /api/v1/shop/orders/" + id));
        // A paid order can no longer be cancelled.
        assertFalse(screen.texts().contains("Cancel this order"));
        assertTrue(screen.click("Back to plans").texts().contains("Year"));
    }

    @Test
    public void aVolumePlansQuantityStaysWithinItsBounds() throws Exception {
        G.p_2 screen = openPremium(true);
        screen.click("Config plans").click("Custom size");
        // The quantity starts at one unit of 10 GB.
        assertTrue(screen.texts().containsAll(List.of("Selected", "1", "10 GB for 2.5 USDT")));
        // Minus at one unit changes nothing: one is the floor.
        screen.click("\u2212");
        assertTrue(screen.texts().contains("10 GB for 2.5 USDT"));
        screen.click("+").click("+");
        // Two clicks give three units: 30 GB for 3 × 2.5 = 7.5 USDT.
        assertTrue(screen.texts().contains("30 GB for 7.5 USDT"));
        for (int i = 0; i < 50; i++) {
            screen.click("+");
        }
        // Fifty more clicks would reach 53, but the quantity stops at 50 units, 500 GB for 125
        // USDT.
        assertTrue(screen.texts().contains("500 GB for 125 USDT"));

        screen.click("Upgrade").waitFor(WAITING, 5000);
        String id = server.orderIds(EMAIL).get(0);
        // The order carries the capped quantity.
        assertEquals(50, server.orderJson(id).getInt("units"));
        assertTrue(screen.texts().contains("125 USDT-TRC20"));
    }

    @Test
    public void buySignedOutGoesToSignInAndBack() throws Exception {
        G.p_2 screen = openPremium(false);
        assertTrue(screen.texts().contains("Sign in to buy a plan."));
        // Signed out, Upgrade opens the sign-in form instead of ordering.
        screen.click("Upgrade");
        assertTrue(screen.texts().contains("Sign in"));
        assertFalse(screen.texts().contains("Sign in to buy a plan."));
        assertTrue(server.orderIds(EMAIL).isEmpty());

        screen.type("Email", EMAIL).type("Password", "secret").click("Continue");
        // After sign-in the app returns to Premium on its own.
        assertTrue(screen.waitUntil(() -> "Premium".equals(screen.texts().get(0)), 5000));
        screen.waitFor("Month", 5000);
        assertFalse(screen.texts().contains("Sign in to buy a plan."));
        screen.click("Upgrade").waitFor(WAITING, 5000);
        assertEquals(1, server.orderIds(EMAIL).size());
    }

    @Test
    public void noWalletAppShowsTheMessage() {
        G.p_2 screen = openPremium(true);
        // With activity checking on, Robolectric resolves started intents, and no installed
        // activity handles the tron: link.
        Shadows.shadowOf(app).checkActivities(true);
        screen.click("Upgrade").waitFor(WAITING, 5000);
        screen.click("Open wallet");
        assertTrue(screen.texts().contains("No wallet app answered that link \u2014 copy the address instead."));
    }

    @Test
    public void withoutPaymentsTheBuyButtonSaysSo() {
        // Payments are off before the activity starts, so the plans load without a buy button.
        server.setPayment(null, null, null, null);
        G.p_2 screen = openPremium(true);
        screen.waitFor("Payments unavailable", 5000);
        assertFalse(screen.texts().contains("Upgrade"));
    }

    @Test
    public void aFailedOrderShowsTheShopsMessage() {
        G.p_2 screen = openPremium(true);
        // Payments are turned off after the plans showed Upgrade, so the failure comes from the
        // order request.
        server.setPayment(null, null, null, null);
        screen.click("Upgrade").waitFor("Payments are not set up", 5000);
        // The failed order leaves the buy button in place.
        assertTrue(screen.texts().contains("Upgrade"));
        // Building CreateOrderCall directly with an unknown plan id is expected to fail with
        // status 404.
        assertEquals(404, assertThrows(ShopApiException.class, () -> new CreateOrderCall(app.api(), "nope", 1, null).n(kotlin.Unit.INSTANCE)).statusCode);
    }

    /** MainActivity with or without a stored token, on the Premium tab once the plans are in. */
    G.p_2 openPremium(boolean signedIn) {
        // The token is stored before the activity is built, since startup reads it.
        if (signedIn) {
            app.session().prefs.edit().putString("token", server.issueToken(EMAIL)).apply();
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        G.p_2 screen = G.p_2.of(activity);
        // Month appearing means the plans have loaded.
        screen.click("Premium").waitFor("Month", 5000);
        assertEquals("Premium", screen.texts().get(0));
        return screen;
    }

    String clipboardAfter(G.p_2 screen, String button) {
        screen.click(button);
        // Reads back the clipboard the click just wrote.
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    String startedUri() {
        // Takes the next activity the app started and requires it to be a VIEW intent.
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getData().toString();
    }
}
