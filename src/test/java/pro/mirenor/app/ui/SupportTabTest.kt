/*
 * Exercises MainActivity's Support tab under Robolectric. A running ShopServer supplies the
 * contact, and a local accepting socket acts as the VPN server. @Before resets the process-wide
 * TunnelService flows and the recorded DNS list, starts the shop and opens the tab before each
 * test. The tests check the clipboard, the shown texts and the started intents. connect() runs
 * every connect intent on one TunnelService controller kept for the test.
 */
package pro.mirenor.app.ui

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import app.dns.ProfileParser
import app.dns.RouteState
import app.dns.ServerEntry
import app.vpn.ui.TunnelRequestCallback
import java.net.ServerSocket
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

/** The Support tab's contact, diagnostics and DNS mode, against the shop stand-in and a local VPN server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class, ShadowUidTraffic::class])
class SupportTabTest {
    private val contact = "https://t.me/mirenor_help"
    private val app get() = RuntimeEnvironment.getApplication() as MireNorApp
    private lateinit var shop: ShopServer
    private lateinit var activity: MainActivity
    private lateinit var screen: G.p_2
    /**
     * Accepts until stop() closes the socket; accept then throws, runCatching yields null and the
     * daemon thread ends. Port 0 lets the system pick a free port.
     */
    private val vpnServer = ServerSocket(0).also { s ->
        thread(isDaemon = true) { while (true) runCatching { s.accept() }.getOrNull() ?: break }
    }
    private var service: ServiceController<TunnelService>? = null

    @Before
    fun start() {
        // These values are static and outlive a test. A null prepare result means connecting needs
        // no consent dialog.
        TunnelService.state.value = TunnelState.DISCONNECTED
        TunnelService.lastError.value = null
        TunnelService.runtimeVersion.value = null
        ShadowVpnBuilder.dnsServers.clear()
        ShadowVpnService.setPrepareResult(null)
        // The shop must be running and hold the contact before the activity is built, so the tab
        // can load it within the 5 s wait.
        shop = ShopServer(8480).start()
        shop.setSupportContact(contact)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        screen = G.p_2.of(activity).click("Support").waitFor(contact, 5000)
    }

    @After
    fun stop() {
        service?.destroy()
        vpnServer.close()
        shop.stop()
        ShadowVpnService.reset()
    }

    /**
     * The !! throws if nothing was copied.
     */
    private fun clip(): String = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()

    /** The app's connect request (consent already given): the intent MainActivity starts goes to the service. */
    private fun connect(): Intent {
        val entry = ServerEntry(ProfileParser.parse("trojan://pw@127.0.0.1:${vpnServer.localPort}#A"), RouteState.HEALTHY, null, null, false, 0)
        // Asks for entry A with automatic off and Source.VPN. The service intent this starts is
        // only recorded, so it is fetched from the application and delivered by hand.
        TunnelRequestCallback(3, activity, MainActivity::class.java, "requestTunnel", "", 0, 0).invoke(listOf(entry), false, TunnelService.Source.VPN)
        val intent = shadowOf(app).nextStartedService
        // onStartCommand returns a value, so the build runs only when no controller exists yet.
        // The first connect creates the service with start id 1, and later ones reach the same
        // service with start id 2.
        service?.get()?.onStartCommand(intent, 0, 2)
            ?: run { service = Robolectric.buildService(TunnelService::class.java, intent).create().startCommand(0, 1) }
        return intent
    }

    @Test
    fun copiesTheContactAndDiagnosticsAndTheChosenDnsModeReachesTheNextTun() {
        screen.click("Copy contact")
        assertEquals(contact, clip())
        assertTrue(screen.texts().contains("Contact copied"))

        connect()
        assertTrue(screen.waitUntil({ screen.texts().contains("connected") }, 20_000))
        // With no DNS mode chosen, the TUN receives this pair in this order.
        assertEquals(listOf("1.1.1.1", "8.8.8.8"), ShadowVpnBuilder.dnsServers)
        screen.click("Copy diagnostics")
        val version = TunnelService.runtimeVersion.value
        assertNotNull(version)
        // Three lines: the tunnel state, the runtime version the service published, and the last
        // error, shown as none while it is null.
        assertEquals("Tunnel: connected\nRuntime: $version\nLast error: none", clip())
        assertTrue(screen.texts().contains("Diagnostics copied — paste them in your message"))

        screen.click("Google only")
        assertEquals("GOOGLE", app.getPreferences().prefs.getString("dns_mode", null))
        // Cleared so the next check sees only the servers the second TUN adds.
        ShadowVpnBuilder.dnsServers.clear()
        // The stored mode travels in EXTRA_DNS, and the running service builds a new TUN with the
        // matching pair.
        assertEquals("GOOGLE", connect().getStringExtra(TunnelService.EXTRA_DNS))
        assertTrue(screen.waitUntil({ ShadowVpnBuilder.dnsServers == listOf("8.8.8.8", "8.8.4.4") }, 20_000))
    }

    @Test
    fun opensTheContactAndSaysSoWhenNoAppCan() {
        screen.click(contact)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse(contact), opened.data)

        // Robolectric now throws ActivityNotFoundException when no activity resolves the view
        // intent, and the tab answers with this message.
        shadowOf(app).checkActivities(true)
        assertTrue(screen.click(contact).texts().contains("No app on this phone can open that link."))
    }
}
