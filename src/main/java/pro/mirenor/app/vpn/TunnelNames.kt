package pro.mirenor.app.vpn

import app.dns.ServerStats
import app.dns.Weights
import routing.Candidate
import routing.ConnectionMemory
import routing.RecoveryPolicy
import routing.ScoredCandidate
import routing.ServerUri

// The tunnel code's member names for the app.dns classes it shares with the server list.

/** The key of memory, path evidence and activeServer; the server list keys by the same. */
val Candidate.key: String get() = profileKey()
val Candidate.id: String get() = profileKey()
val Candidate.uri: ServerUri get() = profile
val Candidate.endpoint: ServerUri get() = profile
val Candidate.label: String get() = displayName()

/** The host as a socket takes it: IPv6 without brackets. */
val ServerUri.normalizedHost: String get() = host.removeSurrounding("[", "]")

val ScoredCandidate.candidate: Candidate get() = server
val ScoredCandidate.latencyMs: Long? get() = rttMs

@Suppress("UNCHECKED_CAST")
val ConnectionMemory.entries: Map<String, ServerStats> get() = stats as Map<String, ServerStats>
val ConnectionMemory.records: Map<String, ServerStats> get() = entries
fun ConnectionMemory.withLatency(key: String, latencyMs: Long, now: Long): ConnectionMemory = recordLatency(key, latencyMs, now)
fun ConnectionMemory.withOutcome(key: String, ok: Boolean, now: Long): ConnectionMemory = recordResult(key, ok, now)
fun ConnectionMemory.record(key: String, ok: Boolean, now: Long): ConnectionMemory = recordResult(key, ok, now)

/** The "connection_memory" text, or null when there is nothing to keep. */
fun ConnectionMemory.encode(): String? = serialize().ifEmpty { null }

val ServerStats.jitter: Double? get() = jitterMs
val ServerStats.strikes: Int get() = consecutiveFailures

val RecoveryPolicy.attemptTimes: ArrayDeque<Any?> get() = timestamps
fun RecoveryPolicy.recentAttempts(now: Long): Int = countRecent(now)
@Suppress("UNCHECKED_CAST")
val RecoveryPolicy.backoffMs: List<Long> get() = delaysMs as List<Long>

/** The weight of the route-health score. */
val Weights.route: Double get() = health
