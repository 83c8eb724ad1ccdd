package app.vpn.ui

import app.dns.TcpLatencyProbe
import kotlin.coroutines.CoroutineContext

/**
 * The latency lambdas' call form `withContext(IO, TcpLatencyProbe(host, port, timeoutMs, null))`:
 * runs the probe's body on the given context; the connect time in ms, or null.
 */
suspend fun withContext(context: CoroutineContext, probe: TcpLatencyProbe): Long? =
    kotlinx.coroutines.withContext(context) { probe.n(Unit) as Long? }
