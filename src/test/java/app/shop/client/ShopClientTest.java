package app.shop.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.robolectric.RuntimeEnvironment;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pro.mirenor.app.MireNorApp;
import standin.shop.ShopServer;

/** The shop calls through MireNorApp.api() against the shop stand-in on the configured address. */
@RunWith(RobolectricTestRunner.class)
public class ShopClientTest {
    static final String VLESS = "vless://id-1@de1.example.org:443?security=tls&type=ws#Frankfurt";
    ShopServer server;
    MireNorApp app;
    ShopApiClient api;

    @Before
    public void start() throws Exception {
        server = new ShopServer(8480).start();
        server.addAccount("ann@example.org", "secret", false);
        server.addAccount("bob@example.org", "hunter2", true);
        app = (MireNorApp) RuntimeEnvironment.getApplication();
        api = app.api();
    }

    @After
    public void stop() {
        server.stop();
    }

    static Object run(H1.j_2 call) {
        return call.n(B1.A_2.a);
    }

    static ShopApiException failure(H1.j_2 call) {
        try {
            run(call);
        } catch (Throwable e) {
            return (ShopApiException) e;
        }
        fail("no failure");
        return null;
    }

    @Test
    public void signsInWithAPasswordAndShowsTheServersMessageOtherwise() {
        assertEquals("Wrong email or password", failure(new LoginCall(api, "ann@example.org", "wrong", null, null)).getMessage());
        assertNull(app.session().prefs.getString("token", null));

        String token = (String) run(new LoginCall(api, "ann@example.org", "secret", null, null));
        assertEquals(token, app.session().prefs.getString("token", null));
        assertEquals("ann@example.org", app.session().prefs.getString("email", null));
        assertTrue(server.requests().contains("POST /api/v1/shop/auth/session"));
    }

    @Test
    public void signsInWithAOneTimeCode() {
        assertEquals(400, failure(new LoginCall(api, "bob@example.org", "hunter2", null, null)).statusCode);
        run(new RequestAuthCode(api, "bob@example.org", null));
        String code = server.lastCode("bob@example.org");
        assertEquals(6, code.length());
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertEquals(401, failure(new LoginCall(api, "bob@example.org", "hunter2", wrong, null)).statusCode);
        assertNotNull(run(new LoginCall(api, "bob@example.org", "hunter2", code, null)));
        assertNotNull(app.session().prefs.getString("token", null));
    }

    @Test
    public void readsTheSubscriptionAndSignsOutKeepingImportedConfigs() {
        server.setSubscription("ann@example.org", VLESS);
        run(new LoginCall(api, "ann@example.org", "secret", null, null));
        app.session().prefs.edit().putString("imported_configs", VLESS).putString("purpose", "streaming").apply();

        Subscription subscription = (Subscription) run(new FetchSubscription(api, null));
        assertTrue(subscription.active);
        assertEquals("active", subscription.state);
        assertEquals(List.of(VLESS), subscription.profiles);
        assertEquals(server.subscriptionUrl("ann@example.org"), app.session().prefs.getString("subscription_url", null));
        assertEquals(VLESS, app.session().prefs.getString("profiles", null));

        run(new Logout(api, null));
        assertTrue(server.requests().contains("POST /api/v1/shop/logout"));
        assertEquals(1, app.session().prefs.getAll().size());
        assertEquals(VLESS, app.session().prefs.getString("imported_configs", null));
    }

    @Test
    public void listsPlansAndBuysFollowsAndCancelsAnOrder() {
        server.addPlan("m1", "Month", 100L << 30, 30, 5_000_000L);
        server.addPlan("gb", "Per GB", "by volume", 1L << 30, 0, 500_000L, "configs", "volume");
        server.setPayment("TAddr1", "tron", "USDT-TRC20", "TContract");
        server.setSupportContact("help@example.org");
        run(new LoginCall(api, "ann@example.org", "secret", null, null));

        ShopConfig config = (ShopConfig) run(new FetchConfig(api, null));
        assertEquals("TAddr1", config.payAddress);
        assertEquals("help@example.org", config.supportContact);
        List<Plan> plans = (List<Plan>) run(new FetchPlans(api, null));
        assertEquals(2, plans.size());
        assertEquals("volume", plans.get(1).billing);

        Order order = (Order) run(new CreateOrderCall(api, "gb", 3, null));
        assertEquals("pending", order.status);
        assertEquals(1_500_000L, order.payAmountMicro);
        assertEquals("TAddr1", order.payAddress);
        assertEquals(order.id, ((Order) run(new FindActiveOrderCall(api, null))).id);
        assertEquals(order, run(new GetOrderCall(api, order.id, null)));

        run(new CancelOrderCall(api, order.id, null));
        assertEquals("cancelled", ((Order) run(new GetOrderCall(api, order.id, null))).status);
        assertNull(run(new FindActiveOrderCall(api, null)));
        assertEquals(404, failure(new CreateOrderCall(api, "nope", 1, null)).statusCode);
    }
}
