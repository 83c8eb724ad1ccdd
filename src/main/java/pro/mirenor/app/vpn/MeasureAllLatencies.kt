package pro.mirenor.app.vpn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.dns.ProbeRecord
import app.dns.ServerEntry

/** Probes every server concurrently and collects the results by server id. */
internal suspend fun CoroutineScope.measureAllLatencies(servers: List<ServerEntry>): Map<String, ProbeRecord> {
    // All probes start before any await; duplicate server ids keep the last result.
    return servers.map { server -> async { latencyProbe(server) } }
        .associate { it.await() }
}
