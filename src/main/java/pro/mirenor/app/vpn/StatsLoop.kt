package pro.mirenor.app.vpn

import java.io.DataInputStream
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Seconds between watchdog checks (and notification refreshes). */
private const val WATCHDOG_EVERY_S = 5

/**
 * While connected: uptime and traffic every second; every [WATCHDOG_EVERY_S] s the notification
 * shows the traffic and the watchdog asks the tunnel for a connection to the active server
 * through the ready port. After [strikeLimit] failed checks in a row it starts [reconnectLoop]
 * and ends. [tearDown] cancels it.
 */
internal suspend fun TunnelService.runStatsLoop(handshakeTimeoutMs: Int, strikeLimit: Int) {
    var strikes = 0
    var tick = 0
    while (currentCoroutineContext().isActive) {
        delay(1_000)
        TunnelService.uptimeSeconds.value = (System.currentTimeMillis() - connectedAt) / 1000
        val traffic = uidTraffic()
        TunnelService.traffic.value = traffic
        if (++tick % WATCHDOG_EVERY_S != 0) continue
        val label = TunnelService.activeLabel.value
        updateNotification("Connected · $label · ↓ ${shortBytes(traffic.second)} ↑ ${shortBytes(traffic.first)}")
        val port = TunnelService.appProxyPort.value ?: return
        val uri = TunnelService.activeUri.value?.let { app.dns.ProfileParser.parse(it) } ?: return
        val target = runCatching { dialAddress(uri) }.getOrNull()
        val ok = target != null && withContext(Dispatchers.IO) {
            socksConnect(port, target, uri.port, handshakeTimeoutMs)
        }
        strikes = if (ok) 0 else strikes + 1
        if (strikes >= strikeLimit) {
            scope.launch(block = reconnectLoop())
            return
        }
    }
}

/** True when the SOCKS5 proxy on loopback [proxyPort] connects to [host]:[port] within [timeoutMs]. */
internal fun socksConnect(proxyPort: Int, host: String, port: Int, timeoutMs: Int): Boolean =
    runCatching {
        Socket().use { s ->
            s.connect(InetSocketAddress("127.0.0.1", proxyPort), timeoutMs)
            s.soTimeout = timeoutMs
            val out = s.getOutputStream()
            val input = DataInputStream(s.getInputStream())
            out.write(byteArrayOf(5, 1, 0))
            out.flush()
            if (input.readUnsignedByte() != 5 || input.readUnsignedByte() != 0) return@use false
            val name = host.toByteArray(Charsets.UTF_8)
            out.write(byteArrayOf(5, 1, 0, 3, name.size.toByte()) + name + byteArrayOf((port shr 8).toByte(), port.toByte()))
            out.flush()
            input.readUnsignedByte() == 5 && input.readUnsignedByte() == 0
        }
    }.getOrDefault(false)
