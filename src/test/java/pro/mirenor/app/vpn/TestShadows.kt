/*
 * Robolectric shadows for the tunnel tests. ShadowVpnBuilder lets the VPN builder run without a
 * device and records each DNS server. ShadowUidTraffic answers byte-count queries from two totals
 * the test sets.
 */
package pro.mirenor.app.vpn

import android.net.TrafficStats
import android.net.VpnService
import android.os.ParcelFileDescriptor
import java.io.File
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/** The TUN device: Robolectric runs no VPN, so establish() gives a plain file and the DNS servers are kept. */
@Implements(VpnService.Builder::class)
class ShadowVpnBuilder {
    @RealObject lateinit var real: VpnService.Builder

    /**
     * Address, route and disallowed-app calls are ignored and return the builder, so chained calls
     * go on.
     */
    @Implementation fun addAddress(address: String, prefix: Int): VpnService.Builder = real

    @Implementation fun addRoute(address: String, prefix: Int): VpnService.Builder = real

    /**
     * Keeps the addresses in call order. The list is static, so tests clear it themselves.
     */
    @Implementation fun addDnsServer(address: String): VpnService.Builder = real.also { dnsServers += address }

    @Implementation fun addDisallowedApplication(name: String): VpnService.Builder = real

    /**
     * Each call opens a fresh, empty temporary file read-write as the TUN descriptor.
     */
    @Implementation fun establish(): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File.createTempFile("tun", null), ParcelFileDescriptor.MODE_READ_WRITE)

    companion object {
        val dnsServers = mutableListOf<String>()
    }
}

/** This app's byte counters, set by the test. */
@Implements(TrafficStats::class)
class ShadowUidTraffic {
    companion object {
        @JvmStatic var tx = 0L
        @JvmStatic var rx = 0L

        /**
         * The uid is ignored: every app reads the same totals, which persist until a test changes
         * them.
         */
        @Implementation @JvmStatic fun getUidTxBytes(uid: Int): Long = tx

        @Implementation @JvmStatic fun getUidRxBytes(uid: Int): Long = rx
    }
}
