package pro.mirenor.app.vpn

import kotlinx.coroutines.CoroutineScope

/**
 * The TCP connect time to [host]:[port] in ms, or null, as a coroutine body: runs the body of
 * app.dns.TcpLatencyProbe (the suspend-lambda class the server list also uses) in place.
 */
internal fun TcpLatencyProbe(host: String, port: Int, timeoutMs: Int): suspend CoroutineScope.() -> Long? = {
    app.dns.TcpLatencyProbe(host, port, timeoutMs, null).n(Unit) as Long?
}
