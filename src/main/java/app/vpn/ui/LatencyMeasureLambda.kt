package app.vpn.ui

import app.dns.ServerProfile
import app.dns.TcpLatencyProbe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import state.BooleanState

/**
 * Coroutine lambda — runs the connect probe on IO and stores the measured RTT.
 */
class LatencyMeasureLambda(val parsed: ServerProfile, val loadingState: BooleanState, val latencyState: BooleanState) {
    /**
     * The previous latency stays in latencyState until the new measurement replaces it.
     */
    public suspend operator fun invoke() {
        loadingState.value = true
        // The probe runs on the IO dispatcher, and this coroutine suspends until it returns.
        val ms = withContext(Dispatchers.IO, TcpLatencyProbe(parsed.host, parsed.port, 4000, null))
        latencyState.value = ms
        loadingState.value = false
    }
}
