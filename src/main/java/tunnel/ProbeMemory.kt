package tunnel

import app.dns.LatencyStats
import app.dns.ServerStats

/**
 * The connect job's name for the persisted server history; the history is
 * [LatencyStats] (routing.ConnectionMemory), this object only builds one.
 */
object ProbeMemory {
    /** Reads the "connection_memory" text; null or blank gives an empty history. */
    fun parse(text: String?): LatencyStats = LatencyStats.deserialize(text)

    operator fun invoke(records: Map<String, ServerStats>): LatencyStats = LatencyStats(records)
}
