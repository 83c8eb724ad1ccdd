/*
 * Hosts the Compose UI and turns a pending connect request into a start command for TunnelService.
 * On API 33+ it asks for notification permission at creation if the permission is missing. A
 * connect request is kept in uiState while the VPN consent dialog is open. The consent result goes
 * to a VpnResultHandler built with this activity. startTunnel sends an intent carrying the
 * request's servers, flags and source, the control hosts taken from the app's endpoint URLs, and
 * the stored purpose and DNS preferences.
 */
package pro.mirenor.app.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.vpn.ui.PendingConnect
import app.vpn.ui.VpnResultHandler
import java.net.URL
import pro.mirenor.app.MireNorApp
import pro.mirenor.app.vpn.TunnelService
import tunnel.DnsMode

class MainActivity : ComponentActivity() {

    // Connect request held across the VPN consent dialog.
    @JvmField val uiState = mutableStateOf<PendingConnect?>(null)
    /**
     * Reads and writes uiState's value, so Compose code observing uiState sees every change made
     * through this property.
     */
    var pendingConnect by uiState

    val vpnPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        VpnResultHandler(this),
    )

    // Asked for on API 33+ while the permission is missing; the result is not used.
    val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }

    fun startTunnel(action: PendingConnect?) {
        // A null request starts nothing and returns at once.
        val intent = action ?: return
        val app = application as MireNorApp
        val endpoints = app.endpoints
        // Any URL whose parsing throws is dropped, so one bad entry does not stop the others from
        // being passed as control hosts.
        val controlHost = endpoints.urls()
            .mapNotNull { url -> runCatching { URL(url).host }.getOrNull() }
            .toTypedArray()
        val start = Intent(this, TunnelService::class.java)
            .setAction(TunnelService.ACTION_CONNECT)
            .putExtra(TunnelService.EXTRA_SERVERS, intent.serversJson)
            .putExtra(TunnelService.EXTRA_AUTOMATIC, intent.automatic)
            .putExtra(TunnelService.EXTRA_SOURCE, intent.source.name)
            .putExtra(TunnelService.EXTRA_CONTROL_HOST, controlHost)
            .putExtra(TunnelService.EXTRA_PURPOSE, app.session().prefs.getString("purpose", null))
            .putExtra(TunnelService.EXTRA_DNS, DnsMode.parse(app.session().prefs.getString("dns_mode", null)).name)
        startService(start)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            notificationPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
        }
        // The app instance is read before composing so AppRoot gets the concrete MireNorApp.
        val app = application as MireNorApp
        setContent {
            AppRoot(app = app, activity = this@MainActivity)
        }
    }

    companion object {
        @JvmField val `$stable` = 0
    }
}
