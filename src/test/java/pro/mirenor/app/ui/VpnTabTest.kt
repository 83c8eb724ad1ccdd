/*
 * Runs MainActivity's VPN tab under Robolectric against a ShopServer subscription whose servers
 * are local sockets: open ones that accept and closed ones that refuse. start() registers the
 * account and subscription, stores the subscription URL, builds the activity and waits for the
 * server count. Taps on the tab lead to started-service intents, which runService() hands to a
 * single TunnelService controller. The tests check each intent's server URIs, purpose and action,
 * the tab's texts and the stored choices.
 */
package pro.mirenor.app.ui

import android.app.Activity
import android.content.Intent
import app.dns.CountryParser
import java.net.ServerSocket
import java.time.Duration
import java.time.Instant
import kotlin.concurrent.thread
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService
import pro.mirenor.app.MireNorApp
import pro.mirenor.app.vpn.ShadowUidTraffic
import pro.mirenor.app.vpn.ShadowVpnBuilder
import pro.mirenor.app.vpn.TunnelService
import pro.mirenor.app.vpn.TunnelState
import standin.shop.ShopServer
import standin.shop.ShopServer.Profile

/** The VPN tab's groups, choices and connecting, with local TCP servers in several countries standing for VPN servers. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class, ShadowUidTraffic::class])
class VpnTabTest {
    private val opened = mutableListOf<ServerSocket>()
    private val shop = ShopServer(8480)
    private var service: ServiceController<TunnelService>? = null
    private lateinit var activity: MainActivity

    private fun openPort(): Int = ServerSocket(0).also { s ->
        opened += s
        // Accepts until stop() closes the socket; accept then throws, runCatching yields null and
        // the loop breaks.
        thread(isDaemon = true) { while (true) { runCatching { s.accept() }.getOrNull() ?: break } }
    }.localPort

    /**
     * Bound only to learn a free port and closed at once, so a connect there is refused.
     */
    private fun closedPort(): Int = ServerSocket(0).use { it.localPort }

    /**
     * The part after # is the label the tab shows, such as Berlin.
     */
    private fun server(port: Int, label: String, health: String, country: String) =
        Profile("trojan://pw@127.0.0.1:$port#$label", health, null, country)

    /**
     * The text of a country's row: its flag, a space, then its name. The !! throws when
     * parseCountry returns null for the code.
     */
    private fun row(code: String) = CountryParser.parseCountry(code)!!.let { "${it.flag} ${it.name}" }

    /** The app started on a subscription with these servers. */
    private fun start(vararg servers: Profile): G.p_2 {
        shop.addAccount("ann@example.org", "secret", false)
        // 1L shl 30 is 1,073,741,824, and the Instant lies 30 days ahead. The URL goes into the
        // session prefs before the activity is built, so the app starts on this subscription.
        val url = shop.setSubscription("ann@example.org", 1L shl 30, 0, Instant.now().plus(Duration.ofDays(30)), servers.toList())
        (RuntimeEnvironment.getApplication() as MireNorApp).session().prefs.edit().putString("subscription_url", url).apply()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tab is ready once it names how many servers the automatic choice picks from, for
        // example the fastest of 3 servers.
        return G.p_2.of(activity).waitFor("the fastest of ${servers.size} servers", 10_000)
    }

    /** The service runs the next intent MainActivity started it with. */
    private fun runService(): Intent? {
        // Null when nothing was started since the last call, as after a denied consent or a
        // country tap while disconnected.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService ?: return null
        // onStartCommand returns a value, so the build runs only for the first intent, with start
        // id 1. Later intents reach the same service with start id 2.
        service?.get()?.onStartCommand(intent, 0, 2)
            ?: run { service = Robolectric.buildService(TunnelService::class.java, intent).create().startCommand(0, 1) }
        return intent
    }

    /**
     * The servers extra is a JSON array of objects; only each uri field is kept, in array order.
     */
    private fun uris(intent: Intent): List<String> =
        JSONArray(intent.getStringExtra("servers")).let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("uri") } }

    /** Presses Connect and answers the consent dialog. */
    private fun connectWithConsent(screen: G.p_2, grant: Boolean) {
        screen.click("Connect")
        val consent = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.net.vpn.CONSENT", consent.intent.action)
        shadowOf(activity).receiveResult(consent.intent, if (grant) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
        screen.settle()
    }

    @Before
    fun reset() {
        TunnelService.state.value = TunnelState.DISCONNECTED
        TunnelService.source.value = TunnelService.Source.NONE
        TunnelService.lastError.value = null
        TunnelService.activeUri.value = null
        TunnelService.activeLabel.value = null
        shop.start()
    }

    @After
    fun stop() {
        service?.destroy()
        opened.forEach { it.close() }
        shop.stop()
        ShadowVpnService.reset()
    }

    @Test
    fun groupsByCountryConnectsAndReconnectsOnACountryOrPurposeChoice() {
        val amsterdam = server(openPort(), "Amsterdam", "degraded", "NL")
        val screen = start(server(openPort(), "Berlin", "healthy", "DE"), server(openPort(), "Munich", "degraded", "DE"), amsterdam)
        assertTrue(screen.texts().containsAll(listOf("Automatic \u2713", row("DE"), "2 servers", row("NL"), "1 server  \u00b7  degraded", "Not connected")))

        ShadowVpnService.setPrepareResult(null) // consent given before
        screen.click("Connect")
        assertEquals(3, uris(runService()!!).size)
        screen.waitFor("Connected", 20_000)
        assertTrue(screen.waitUntil({ screen.texts().any { it.matches(Regex("\\d+ ms")) } }, 5_000))
        ShadowUidTraffic.tx += 2048
        ShadowUidTraffic.rx += 4096
        // rx of 4096 bytes shows as 4096 / 1024 = 4.0 KB beside the down arrow, and tx of 2048
        // shows as 2.0 KB beside the up arrow.
        screen.waitFor("\u2193 4.0 KB", 5_000).waitFor("\u2191 2.0 KB", 5_000)
        val uptime = Regex("(\\d+):(\\d\\d):(\\d\\d)")
        // Reads the uptime as h:mm:ss and turns it into seconds, so 0:00:03 gives 3, which passes
        // the 2 s floor.
        assertTrue(screen.waitUntil({ screen.texts().any { t -> uptime.matchEntire(t)?.destructured?.let { (h, m, s) -> h.toInt() * 3600 + m.toInt() * 60 + s.toInt() >= 2 } == true } }, 5_000))

        screen.click(row("NL"))
        // Choosing a country while connected reconnects with only that country's server.
        assertEquals(listOf(amsterdam.uri()), uris(runService()!!))
        assertTrue(screen.waitUntil({ "Amsterdam" in screen.texts() && "Connected" in screen.texts() }, 20_000))
        assertTrue("${row("NL")} \u2713" in screen.texts())

        screen.click("Streaming")
        val again = runService()!!
        // The purpose goes out in the intent and into the prefs, while the server list stays on
        // the NL choice.
        assertEquals("STREAMING", again.getStringExtra("purpose"))
        assertEquals(listOf(amsterdam.uri()), uris(again))
        assertEquals("STREAMING", (RuntimeEnvironment.getApplication() as MireNorApp).session().prefs.getString("purpose", null))
        assertTrue("Streaming \u2713" in screen.texts())
        // The reconnect settles before the next test resets the service's state.
        screen.waitFor("Connected", 20_000)
    }

    @Test
    fun connectsAfterConsentNotOnDenialAndShowsWhyAConnectFailed() {
        val screen = start(server(openPort(), "Berlin", "healthy", "DE"), server(closedPort(), "Paris", "healthy", "FR"))
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.CONSENT"))
        connectWithConsent(screen, grant = false)
        assertNull(runService())
        assertTrue("Not connected" in screen.texts())

        connectWithConsent(screen, grant = true)
        runService()!!
        // Paris's port is closed, so the automatic connect lands on Berlin.
        screen.waitFor("Connected", 20_000).waitFor("Berlin", 5_000)
        screen.click("Disconnect")
        assertEquals(TunnelService.ACTION_DISCONNECT, runService()!!.action)
        screen.waitFor("Not connected", 5_000)

        // Choosing France while disconnected only changes the choice; nothing starts until
        // Connect, which asks for consent again.
        screen.click(row("FR"))
        assertNull(runService())
        connectWithConsent(screen, grant = true)
        runService()!!
        // Paris refuses the connection, so the service fails and the tab shows its error.
        screen.waitFor("Connection failed", 20_000).waitFor("No gateway answered through the tunnel", 5_000)
    }

    @Test
    fun countriesComeByNameWithServersOfNoCountryLastThatGroupNarrowsToThemAndLinksLeadToTheirTabs() {
        val lab = server(openPort(), "Lab", "healthy", "")
        val screen = start(server(openPort(), "Amsterdam", "healthy", "NL"), lab, server(openPort(), "Vienna", "healthy", "AT"), server(openPort(), "Berlin", "healthy", "DE"))
        val rows = listOf(row("AT"), row("DE"), row("NL"), "Other servers")
        // Filtering keeps the screen's order, so the rows must read AT, DE, NL, then Other servers
        // for the server with an empty country. This holds even though the subscription listed NL
        // first.
        assertEquals(rows, screen.texts().filter { it in rows })

        screen.click("Other servers")
        assertTrue("Other servers \u2713" in screen.texts())
        ShadowVpnService.setPrepareResult(null)
        screen.click("Connect")
        assertEquals(listOf(lab.uri()), uris(runService()!!))

        assertEquals("Configs", screen.click("Open Configs").texts()[0])
        // Each link opens its tab, whose first text is the tab's title. VPN is tapped first to
        // return to this tab before Open Premium.
        assertEquals("Premium", screen.click("VPN").click("Open Premium").texts()[0])
    }
}
