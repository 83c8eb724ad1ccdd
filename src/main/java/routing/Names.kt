package routing

import app.dns.DnsOption
import app.dns.DnsResolver
import app.dns.ProbeOutcome
import app.dns.ProbeRecord
import app.dns.RateLimiter
import app.dns.LatencyStats
import app.dns.RouteState
import app.dns.ScoredServer
import app.dns.ServerEntry
import app.dns.ServerProfile

// The routing names are the app.dns classes under the tunnel's vocabulary (one type each).

/** One server offered to the tunnel. */
typealias Candidate = ServerEntry

/** A parsed vless://, trojan:// or ss:// link. */
typealias ServerUri = ServerProfile

/** One latency measurement of one server. */
typealias Measurement = ProbeRecord

typealias ScoredCandidate = ScoredServer

/** The persisted per-server history ("connection_memory"). */
typealias ConnectionMemory = LatencyStats

typealias RecoveryPolicy = RateLimiter

typealias PathVerdict = ProbeOutcome

typealias DnsMode = DnsOption

typealias Purpose = onboarding.Purpose

/** A candidate as the service's server list carries it: no "imported" flag. */
fun Candidate(uri: ServerUri, routeState: RouteState, gatewayName: String?, region: String?): Candidate =
    ServerEntry(uri, routeState, gatewayName, region, false, 0)

/** The DoH resolver over [fetch], which GETs a URL and returns the body; it asks [endpoints] in turn. */
fun DohResolver(endpoints: List<String> = DnsResolver.DNS_ENDPOINTS as List<String>, fetch: (String) -> String): DnsResolver =
    DnsResolver(fetch, endpoints)
