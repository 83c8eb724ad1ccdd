package app.vpn.ui

import app.dns.ServerEntry
import app.dns.TcpLatencyProbe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import state.BooleanState

/**
 * Coroutine lambda that clears the latency and, when the entry is shown and has a profile, measures it again.
 */
class NullableLatencyLambda(val profile: ServerEntry?, val visible: Boolean, val latencyMsState: BooleanState, val loadingState: BooleanState) {
    public suspend operator fun invoke() {
        // The old latency is cleared first, so it is not shown even when the method returns early.
        latencyMsState.value = null
        // Without an entry or its profile, no probe runs and loadingState is left unchanged.
        val parsed = profile?.profile ?: return
        if (!visible) return
        loadingState.value = true
        // The probe runs on the IO dispatcher, and this coroutine suspends until it returns.
        val ms = withContext(Dispatchers.IO, TcpLatencyProbe(parsed.host, parsed.port, 4000, null))
        latencyMsState.value = ms
        loadingState.value = false
    }
}
