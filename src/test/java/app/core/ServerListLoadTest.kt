/*
 * Each test starts a ShopServer on port 8480 with one account, writes the subscription URL into
 * the session's prefs, then fetches the entries and checks their names and other fields. In one
 * test, imported configs are also written to those prefs. The server is stopped after every test,
 * so each test starts from a fresh server.
 */
package app.core

import org.robolectric.RuntimeEnvironment
import app.dns.RouteState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.mirenor.app.MireNorApp
import standin.shop.ShopServer

/** The server list from imported configs and the subscription URL, in its JSON and text forms. */
@RunWith(RobolectricTestRunner::class)
class ServerListLoadTest {
    private val local = "trojan://pw@local.example.org:443#Mine"
    private val de = "vless://id-1@de1.example.org:443?security=tls&type=ws#Frankfurt"
    private val nl = "ss://aes-128-gcm:pw@nl.example.org:8388#Amsterdam"
    private lateinit var server: ShopServer
    private lateinit var app: MireNorApp

    @Before
    fun start() {
        server = ShopServer(8480).start()
        server.addAccount("ann@example.org", "secret", false)
        app = RuntimeEnvironment.getApplication() as MireNorApp
    }

    @After
    fun stop() = server.stop()

    /**
     * runBlocking makes the suspend fetch finish on the test thread before any assertion reads its
     * result.
     */
    private fun load() = runBlocking { app.subscriptions.fetchSubscriptionEntries(app.session()) }

    @Test
    fun skipsABadImportedLineAndReadsRegionAndRouteStateFromTheJsonForm() {
        server.setSubscription("ann@example.org")
        server.setProfiles("ann@example.org", listOf(ShopServer.Profile(nl, "degraded", "NL gateway", "nl-ams")))
        app.session().prefs.edit().putString("subscription_url", server.subscriptionUrl("ann@example.org"))
            .putString("imported_configs", "$local\nnot a link\n").apply()
        val result = load()
        // The imported link comes first. The "not a link" line yields no entry. The profile's name
        // "NL gateway" is shown instead of the link's fragment "Amsterdam".
        assertEquals(listOf("Mine", "NL gateway"), result.entries.map { it.displayName() })
        assertEquals("nl-ams", result.entries[1].region)
        assertEquals(RouteState.DEGRADED, result.entries[1].routeState)
    }

    @Test
    fun readsAFeedThatKnowsNoJsonForm() {
        server.setSubscription("ann@example.org", de, nl)
        server.setBase64Feeds(true)
        app.session().prefs.edit().putString("subscription_url", server.subscriptionUrl("ann@example.org")).apply()
        // With no profiles set, each name comes from its link's fragment, in the order the links
        // were given.
        assertEquals(listOf("Frankfurt", "Amsterdam"), load().entries.map { it.displayName() })
    }
}
