package pro.mirenor.app.vpn

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.dns.ProbeRecord
import app.dns.ServerEntry
import app.dns.TcpLatencyProbe

/** Probes one server's latency on the IO dispatcher and keys the record by the server's id. */
internal suspend fun latencyProbe(server: ServerEntry): Pair<String, ProbeRecord> {
    // Runs the TCP probe on the IO dispatcher with a limit of 2500.
    val rtt = withContext(
        Dispatchers.IO,
        TcpLatencyProbe(server.endpoint.normalizedHost, server.endpoint.port, 2500),
    )

    return server.id to ProbeRecord(server.id, rtt)
}
