package app.core

import org.robolectric.RuntimeEnvironment
import app.dns.RouteState
import app.shop.client.ShopApiClient
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.mirenor.app.MireNorApp
import standin.shop.ShopServer

/** J7: the server list from imported configs, the subscription URL, its cache and the account. */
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

    private fun load() = runBlocking { app.subscriptions.fetchSubscriptionEntries(app.session()) }

    private fun prefs() = app.session().prefs

    @Test
    fun walksEachSourceInTurn() {
        assertEquals("Add a config, or buy a plan on the Premium tab", load().message)

        prefs().edit().putString("imported_configs", "$local\nnot a link\n").apply()
        var result = load()
        assertEquals(listOf("Mine"), result.entries.map { it.displayName() })
        assertNull(result.message)

        prefs().edit().putString("token", server.issueToken("ann@example.org")).apply()
        prefs().edit().remove("imported_configs").apply()
        assertEquals("No subscription on this account yet", load().message)

        server.setSubscription("ann@example.org", de)
        result = load()
        assertEquals(listOf("Frankfurt"), result.entries.map { it.displayName() })
        assertTrue(server.requests().contains("GET /api/v1/shop/me"))

        server.setProfiles("ann@example.org", listOf(ShopServer.Profile(nl, "degraded", "NL gateway", "nl-ams")))
        prefs().edit().putString("subscription_url", server.subscriptionUrl("ann@example.org"))
            .putString("imported_configs", local).apply()
        result = load()
        assertEquals(listOf("Mine", "NL gateway"), result.entries.map { it.displayName() })
        assertEquals("nl-ams", result.entries[1].region)
        assertEquals(RouteState.DEGRADED, result.entries[1].routeState)
        assertFalse(result.fromCache)

        prefs().edit().putString("profiles", de).apply()
        server.stop()
        result = load()
        assertTrue(result.fromCache)
        assertEquals(listOf("Mine", "Frankfurt"), result.entries.map { it.displayName() })
    }

    @Test
    fun namesAnInactiveSubscriptionAndReadsTheTextForm() {
        server.setSubscription("ann@example.org", de)
        server.setDisabled("ann@example.org", true)
        prefs().edit().putString("token", server.issueToken("ann@example.org")).apply()
        assertEquals("This subscription is disabled", load().message)

        val text = Base64.getEncoder().encodeToString("$de\n$nl\n".toByteArray())
        assertEquals(listOf(de, nl), ShopApiClient.parseProfiles(app.api(), text)!!.map { it.uri })
        assertNull(ShopApiClient.parseProfiles(app.api(), "nothing here"))
    }
}
