package app.vpn.ui

import app.dns.ServerEntry

/** The server list's call form of LatencyCheck: runs its body in place and gives the latency in ms, or null. */
fun LatencyCheck(server: ServerEntry): Long? = LatencyCheck(server, null).n(Unit) as Long?
