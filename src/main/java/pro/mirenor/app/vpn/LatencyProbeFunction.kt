package pro.mirenor.app.vpn

import java.net.InetSocketAddress

/** Times a TCP connection to one probe target; null when it does not answer. */
class LatencyProbe(private val config: Any?, private val flags: Int) : (Any?) -> Any? {
    override fun invoke(target: Any?): Any? {
        val address = target as InetSocketAddress
        return app.dns.TcpLatencyProbe(address.hostString, address.port, 2500, null).n(Unit)
    }
}
