/*
 * Drives TunnelService under Robolectric from MainActivity's connect request through consent,
 * start, connect, stats, reconnection and failure, with local sockets as VPN servers.
 * connectFromActivity() builds a fresh activity and makes consent required. It answers the dialog
 * and, on a grant, creates a service with the started intent, keeping the controller for @After.
 * Assertions read the service's static flows, polled by waitFor, which also runs the main looper.
 * @Before clears those flows, and @After tears down the service, the DohServer and the sockets.
 */
package pro.mirenor.app.vpn

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import app.dns.ProfileParser
import app.dns.RouteState
import app.dns.ServerEntry
import app.vpn.ui.TunnelRequestCallback
import java.net.ServerSocket
import java.net.UnknownHostException
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowVpnService
import pro.mirenor.app.MireNorApp
import pro.mirenor.app.ui.MainActivity
import standin.dns.DohServer
import standin.shop.ShopServer

/** Connecting, disconnecting, stats, reconnects and the shop's failover through the tunnel, against local TCP servers standing for VPN servers and the engine stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class, ShadowUidTraffic::class])
class TunnelServiceTest {
    private val opened = mutableListOf<ServerSocket>()
    private var service: ServiceController<TunnelService>? = null
    private var doh: DohServer? = null
    private lateinit var activity: MainActivity

    /** A server that accepts and holds connections, as a VPN server's port would. */
    private fun vpnServer(): ServerSocket = ServerSocket(0).also { s ->
        opened += s
        // Accepted connections are kept open, as a live server holds them. The loop ends when
        // close() makes accept throw.
        thread(isDaemon = true) { while (true) { val c = runCatching { s.accept() }.getOrNull() ?: break; opened.hashCode(); c.getInputStream() } }
    }

    /**
     * Bound only to learn a free port and closed at once, so a connect there is refused.
     */
    private fun closedPort(): Int = ServerSocket(0).use { it.localPort }

    private fun entry(port: Int, label: String, host: String = "127.0.0.1") =
        ServerEntry(ProfileParser.parse("trojan://pw@$host:$port#$label"), RouteState.HEALTHY, null, null, false, 0)

    /**
     * Returns the condition's last evaluation, so a condition that turns true right at the
     * deadline still passes.
     */
    private fun waitFor(timeoutMs: Long = 20_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        // Idling the main looper runs the work the service posts there; the sleep spaces the
        // checks 50 ms apart.
        while (!condition() && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        return condition()
    }

    /** MainActivity's request, answered in the consent dialog; the service runs with the intent it gets. */
    private fun connectFromActivity(servers: List<ServerEntry>, automatic: Boolean, grant: Boolean): Intent? {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A non-null prepare result makes the request go through the consent dialog.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.CONSENT"))
        TunnelRequestCallback(3, activity, MainActivity::class.java, "requestTunnel", "", 0, 0)
            .invoke(servers, automatic, TunnelService.Source.CONFIGS)
        val consent = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.net.vpn.CONSENT", consent.intent.action)
        shadowOf(activity).receiveResult(consent.intent, if (grant) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
        // Either answer must clear the activity's pending connect.
        assertNull(activity.pendingConnect)
        // A denial starts nothing, so the caller gets null and no service is built.
        val start = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService ?: return null
        // A new controller on each call, replacing the one the field held; @After destroys only
        // the latest.
        service = Robolectric.buildService(TunnelService::class.java, start).create().startCommand(0, 1)
        return start
    }

    private fun notificationText(): String? =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
            .getNotification(1)?.extras?.getCharSequence("android.text")?.toString()

    /** The service's flows are process-wide; each test starts as a fresh process would. */
    @Before
    fun reset() {
        TunnelService.state.value = TunnelState.DISCONNECTED
        TunnelService.source.value = TunnelService.Source.NONE
        TunnelService.lastError.value = null
        TunnelService.appProxyPort.value = null
        TunnelService.activity.value = null
        TunnelService.runtimeVersion.value = null
    }

    @After
    fun stop() {
        service?.destroy()
        doh?.stop()
        opened.forEach { it.close() }
        ShadowVpnService.reset()
    }

    @Test
    fun connectsToTheChosenServerAfterConsentAndNotOnDenial() {
        // The host name in the entry can reach the local server only through a lookup in this
        // DohServer.
        doh = DohServer(8453).start().apply { addHost("frankfurt.invalid", "127.0.0.1") }
        val chosen = entry(vpnServer().localPort, "Frankfurt", "frankfurt.invalid")
        assertNull(connectFromActivity(listOf(chosen), false, grant = false))
        assertEquals(TunnelState.DISCONNECTED, TunnelService.state.value)

        val start = connectFromActivity(listOf(chosen), false, grant = true)!!
        assertEquals(TunnelService.ACTION_CONNECT, start.action)
        assertTrue(waitFor { TunnelService.state.value == TunnelState.CONNECTED })
        assertEquals("Frankfurt", TunnelService.activeLabel.value)
        // activeServer holds the entry's profileKey, and source is the CONFIGS passed with the
        // request.
        assertEquals(chosen.profileKey(), TunnelService.activeServer.value)
        assertEquals(TunnelService.Source.CONFIGS, TunnelService.source.value)
        assertNotNull(TunnelService.runtimeVersion.value)
        assertNotNull(TunnelService.appProxyPort.value)
        assertEquals("Connected · Frankfurt", notificationText())
    }

    @Test
    fun automaticModeSkipsAClosedServerAndFailsWhenNoneAnswers() {
        val closed = entry(closedPort(), "Closed")
        val open = listOf(entry(vpnServer().localPort, "A"), entry(vpnServer().localPort, "B"))
        // The closed server comes first, so automatic mode has to move past it; which of A and B
        // wins is not fixed.
        connectFromActivity(listOf(closed) + open, true, grant = true)
        assertTrue(waitFor { TunnelService.state.value == TunnelState.CONNECTED })
        assertTrue(TunnelService.activeLabel.value in listOf("A", "B"))
        // Destroyed by hand so the next connect starts a new service.
        service!!.destroy()

        // With automatic off and a single closed server, there is nothing to move to, so the state
        // ends at FAILED.
        connectFromActivity(listOf(entry(closedPort(), "Gone")), false, grant = true)
        assertTrue(waitFor { TunnelService.state.value == TunnelState.FAILED })
        assertEquals("No gateway answered through the tunnel", TunnelService.lastError.value)
    }

    @Test
    fun disconnectsAndStopsOnRevoke() {
        connectFromActivity(listOf(entry(vpnServer().localPort, "A")), false, grant = true)
        assertTrue(waitFor { TunnelService.state.value == TunnelState.CONNECTED })
        // Invokes the activity's stopTunnel through MultiActionLambda. The stop intent it starts
        // is delivered by hand to the running service with start id 2.
        app.vpn.ui.MultiActionLambda(0, activity, MainActivity::class.java, "stopTunnel", "stopTunnel()V", 0, 0).invoke()
        service!!.get().onStartCommand(shadowOf(RuntimeEnvironment.getApplication()).nextStartedService, 0, 2)
        // Disconnecting also clears the app proxy port, and the TUN is released afterwards.
        assertTrue(waitFor { TunnelService.state.value == TunnelState.DISCONNECTED && TunnelService.appProxyPort.value == null })
        assertTrue(waitFor { service!!.get().tun == null })
        assertTrue(shadowOf(service!!.get()).isForegroundStopped)

        connectFromActivity(listOf(entry(vpnServer().localPort, "B")), false, grant = true)
        assertTrue(waitFor { TunnelService.state.value == TunnelState.CONNECTED })
        // The revoke path carries no intent, yet it must still end disconnected with no bridge.
        service!!.get().onRevoke()
        assertTrue(waitFor { TunnelService.state.value == TunnelState.DISCONNECTED && service!!.get().bridge == null })
    }

    @Test
    fun countsTrafficAndUptimeAndReconnectsWhenTheServerDrops() {
        val a = vpnServer()
        val b = vpnServer()
        connectFromActivity(listOf(entry(a.localPort, "A"), entry(b.localPort, "B")), false, grant = true)
        assertTrue(waitFor { TunnelService.state.value == TunnelState.CONNECTED })
        assertEquals("A", TunnelService.activeLabel.value)
        ShadowUidTraffic.tx += 2048
        ShadowUidTraffic.rx += 4096
        // traffic pairs tx then rx, so the shadow totals come back as (2048, 4096). The wait also
        // needs two seconds of uptime.
        assertTrue(waitFor(5_000) { TunnelService.uptimeSeconds.value >= 2 && TunnelService.traffic.value == Pair(2048L, 4096L) })

        // Three reconnects already in the window: the watchdog waits the table's last step, then moves to B.
        val tunnel = service!!.get()
        // The added times are now, so they fall inside any window counted back from the present.
        // A's drop then brings the attempts to maxAttempts.
        repeat(tunnel.recovery.maxAttempts - 1) { tunnel.recovery.attemptTimes.addLast(System.currentTimeMillis()) }
        // Closing A's socket ends the held connection and refuses new ones.
        a.close()
        assertTrue(waitFor(WATCHDOG_MS) { TunnelService.state.value == TunnelState.CONNECTED && TunnelService.activeLabel.value == "B" })
        // The reconnect's own time, rotated to the front of the window: the connect came 4 s after it.
        val times = tunnel.recovery.attemptTimes
        // Moving the first entry to the back size - 1 times brings the last one to the front: [s1,
        // s2, s3, r] becomes [r, s1, s2, s3].
        repeat(times.size - 1) { times.addLast(times.removeFirst()) }
        // The cast binds before the subtraction, so this is connectedAt minus r's time.
        assertTrue(tunnel.connectedAt - times.first() as Long >= 4_000)

        // B drops too, with the cap reached: the watchdog gives up.
        b.close()
        assertTrue(waitFor(WATCHDOG_MS) { TunnelService.state.value == TunnelState.FAILED })
        assertEquals("The connection kept dropping. Switch it on again, or choose another server.", TunnelService.lastError.value)
    }

    @Test
    fun shopCallsGoThroughTheTunnelWhenTheShopIsUnreachableAndStayThereAfter() {
        connectFromActivity(listOf(entry(vpnServer().localPort, "A")), false, grant = true)
        assertTrue(waitFor { TunnelService.state.value == TunnelState.CONNECTED })
        val shop = ShopServer(8480).start()
        // The direct path goes through a proxy that refuses every connection; the tunnel's SOCKS port does not.
        val blocked = ServerSocket(0).also { opened += it }
        var refused = 0
        // Counts each connection the direct path makes to the proxy, which closes it at once.
        thread(isDaemon = true) { while (true) { runCatching { blocked.accept().close(); refused++ }.getOrNull() ?: break } }
        // Saved so they can be restored afterwards. An empty nonProxyHosts replaces Java's default
        // list, which exempts localhost, so requests to the local shop also use the proxy.
        val saved = listOf("http.proxyHost", "http.proxyPort", "http.nonProxyHosts").associateWith { System.getProperty(it) }
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", blocked.localPort.toString())
        System.setProperty("http.nonProxyHosts", "")
        try {
            val api = (RuntimeEnvironment.getApplication() as MireNorApp).api()
            // The first call is refused once by the proxy and then reaches the shop through the
            // tunnel.
            api.requestElement("GET", "/api/v1/shop/plans", null, false)
            assertEquals(1, refused)
            // The second call does not try the direct path again: the count stays at 1, and the
            // shop has seen both requests.
            api.requestElement("GET", "/api/v1/shop/plans", null, false)
            assertEquals(1, refused)
            assertEquals(2, shop.requests().count { it == "GET /api/v1/shop/plans" })
        } finally {
            // A property that was unset is cleared instead, since setProperty takes no null value.
            saved.forEach { (k, v) -> if (v == null) System.clearProperty(k) else System.setProperty(k, v) }
            shop.stop()
        }
    }

    @Test
    fun dialsAnIpLiteralAsIsAndANameWithNoDohAnswerFails() {
        // The resolver throws if called, so this passes only if the IP literal comes back without
        // any lookup.
        assertEquals("203.0.113.7", routing.resolveHost("203.0.113.7", routing.DohResolver { error("no lookup expected") }))
        // A JSON answer with a Status and no Answer records leaves the name unresolved, so
        // resolveHost throws UnknownHostException.
        assertThrows(UnknownHostException::class.java) { routing.resolveHost("nowhere.invalid", routing.DohResolver { "{\"Status\":3}" }) }
    }

    private companion object {
        /** The watchdog's three failed checks five seconds apart with their timeouts (about 22 s) and a backoff of up to 4 s, twice over. */
        const val WATCHDOG_MS = 60_000L
    }
}
