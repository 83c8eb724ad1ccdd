/*
 * Brings up the tunnel. It tears down the previous session and rebuilds the probe memory for the
 * servers now offered. It then picks two loopback ports, creates the AgentBridge, and, when
 * automatic, reorders the servers before qualifying them. One TUN is established for all
 * candidates, and each candidate is tried in turn until the agent starts. Success is published
 * through TunnelService's static state values; otherwise fail is called.
 */
package pro.mirenor.app.vpn

import app.vpn.ui.VpnResultHandler
import tunnel.ProbeMemory
import app.dns.ServerEntry
import tunnel.XrayConfig

internal suspend fun TunnelService.connectTunnel(
    ranked: List<ServerEntry>,
    automatic: Boolean,
    controlHosts: List<String>,
) {
    tearDown(tun != null && establishedDns == dns)
    // Keep remembered outcomes only for the servers offered now.
    val saved = ProbeMemory.parse(session()?.prefs?.getString("connection_memory", null))
    val offered = ranked.map { it.id }.toSet()
    // Example: saved records for a, b and c with servers b and d offered leave only b's record.
    memory = ProbeMemory(saved.records.filterKeys { it in offered })
    pathEvidence = emptyMap()
    try {
        val socksPort = freeLoopbackPort()
        // socksPort feeds the bridge and the config. readyPort goes into the config and, on
        // success, becomes appProxyPort.
        val readyPort = freeLoopbackPort()
        val agent = AgentBridge(VpnResultHandler(this), socksPort)
        bridge = agent
        val ordered = if (automatic) chooseOrder(ranked, agent) else ranked
        // With no qualified candidate, measurements are saved and the failure is reported before
        // any TUN is established.
        val candidates = qualify(agent, ordered).ifEmpty {
            rememberMeasurements(); fail("No gateway answered through the tunnel"); return
        }

        // One TUN for all candidates; a failed candidate only stops the bridge.
        val vpn = tun ?: establish() ?: return
        tun = vpn; establishedDns = dns
        var lastError: Throwable? = null
        for (entry in candidates) {
            val label = entry.label
            TunnelService.activity.value = "Connecting to $label"
            updateNotification("Connecting to ${entry.label}")
            try {
                val config = XrayConfig.build(
                    entry.endpoint,
                    controlHosts,
                    vpn.fd,
                    socksPort,
                    readyPort,
                    dns,
                    dialAddress(entry.endpoint),
                )
                agent.start(config)
            } catch (e: Throwable) {
                lastError = e
                // A failed start records a failed attempt with a timestamp and stops the agent,
                // ignoring errors from the stop. The loop then moves on to the next candidate.
                memory = memory.record(entry.id, false, System.currentTimeMillis())
                runCatching { agent.stop() }
                continue
            }
            memory = memory.record(entry.id, true, System.currentTimeMillis())

            rememberMeasurements()
            // A missing or empty version string becomes null.
            val xrayVersion = runCatching {
                AgentBridge.request("xrayVersion", null)
                    .optString("version").takeIf { it.isNotEmpty() }
            }.getOrNull()
            TunnelService.runtimeVersion.value = xrayVersion
            TunnelService.activeServer.value = entry.id
            TunnelService.activeUri.value = entry.endpoint.uri
            TunnelService.activeLabel.value = entry.label
            TunnelService.activity.value = null
            connectedAt = System.currentTimeMillis()
            markTrafficBaseline()
            TunnelService.appProxyPort.value = readyPort
            TunnelService.state.value = TunnelState.CONNECTED
            TunnelService.lastError.value = null
            startStatsLoop()
            updateNotification("Connected · ${entry.label}")
            return
        }
        rememberMeasurements()
        // Without a last error the message gives the count, for example "(3 tried)".
        fail(lastError?.message ?: "No server accepted the connection (${candidates.size} tried)")
    } catch (e: Throwable) {
        // This catch covers port selection, ordering, qualification and establish, as well as
        // everything after them.
        fail(e.message ?: "Could not start the tunnel")
    }
}
