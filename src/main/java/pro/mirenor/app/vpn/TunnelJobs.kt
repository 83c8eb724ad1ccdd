package pro.mirenor.app.vpn

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import routing.Candidate
import routing.Measurement

// The coroutine bodies TunnelService launches, as the classes it names. The last constructor
// argument is the continuation slot of the compiled lambda; it is always null here.

/** The whole connect: order, qualify, TUN, engine ([connectTunnel]). */
internal class ConnectTunnelJob(
    private val service: TunnelService,
    private val candidates: List<Candidate>,
    private val automatic: Boolean,
    private val controlHosts: List<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        service.connectTunnel(candidates, automatic, controlHosts)
}

/** TCP latency of every server at once ([measureAllLatencies]). */
internal class MeasureJob(
    private val servers: List<Candidate>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Map<String, Measurement> {
    override suspend fun invoke(scope: CoroutineScope): Map<String, Measurement> =
        scope.measureAllLatencies(servers)
}

/** One server tested end to end; an empty list when it could not be tested. */
internal class ProvePathJob(
    private val service: TunnelService,
    private val bridge: Bridge,
    private val candidate: Candidate,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> List<Long?> {
    override suspend fun invoke(scope: CoroutineScope): List<Long?> {
        val uri = candidate.uri
        return probeEndToEnd(bridge, listOf(routing.PathProbe.target(uri, service.dialAddress(uri))))
    }
}

/** Teardown after a disconnect. */
internal class TearDownAfterDisconnect(
    private val service: TunnelService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = service.tearDownAfterDisconnectTask().invoke(scope)
}

/** Teardown after a failure. */
internal class TearDownAfterFailure(
    private val service: TunnelService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = service.tearDownTunnelTask().invoke(scope)
}
