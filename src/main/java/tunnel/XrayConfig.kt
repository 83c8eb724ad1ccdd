package tunnel

import app.dns.DnsOption
import app.dns.ServerProfile
import app.dns.ShadowsocksProfile
import app.dns.TrojanProfile
import app.dns.VlessProfile
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds the engine's JSON config (the xray format) for one server and the local wiring.
 *
 * Inbounds: the TUN ("tun-in", raw IP packets on the fd), and two loopback SOCKS5 ports: "socks-in"
 * for the bridge and "ready-in", which the app's own API client uses once the tunnel is up.
 * Outbound "proxy" dials the server at its resolved address, so the engine needs no DNS for it;
 * the host name stays the TLS name and Host. DNS queries to the mode's resolvers that arrive
 * through the TUN are answered by the engine, which asks those resolvers through the proxy.
 * The TUN has no IPv6 address, so IPv6 is dropped.
 */
object XrayConfig {
    const val TUN_MTU = 1500

    fun build(
        uri: ServerProfile,
        controlHosts: List<String>,
        tunFd: Int,
        socksPort: Int,
        readyPort: Int,
        dns: DnsOption,
        dialAddress: String,
    ): String {
        val inbounds = JSONArray()
            .put(
                JSONObject().put("tag", "tun-in").put("protocol", "tun")
                    .put("settings", JSONObject().put("fd", tunFd).put("mtu", TUN_MTU))
                    .put("sniffing", JSONObject().put("enabled", true).put("destOverride", JSONArray(listOf("http", "tls")))),
            )
            .put(socksInbound("socks-in", socksPort, udp = true))
            .put(socksInbound("ready-in", readyPort, udp = false))
        val outbounds = JSONArray()
            .put(outbound(uri, dialAddress))
            .put(JSONObject().put("tag", "direct").put("protocol", "freedom"))
            .put(JSONObject().put("tag", "block").put("protocol", "blackhole"))
            .put(JSONObject().put("tag", "dns-out").put("protocol", "dns"))
        val dnsSection = JSONObject()
            .put("tag", "dns-internal")
            .put("servers", JSONArray(dns.servers))
            .put("queryStrategy", "UseIPv4")
            // The server's own name is known already; no lookup of it leaves the phone.
            .put("hosts", JSONObject().put(uri.host.removeSurrounding("[", "]"), dialAddress))
        val rules = JSONArray()
            .put(rule("proxy").put("inboundTag", JSONArray(listOf("dns-internal"))))
            .put(
                rule("dns-out").put("inboundTag", JSONArray(listOf("tun-in")))
                    .put("ip", JSONArray(dns.servers)).put("port", "53"),
            )
        // The app's own API hosts always go through the proxy, from the TUN or the ready port.
        val (ipHosts, nameHosts) = controlHosts.map { it.removeSurrounding("[", "]") }
            .filter { it.isNotEmpty() }.distinct().partition { isIpLiteral(it) }
        if (nameHosts.isNotEmpty()) rules.put(rule("proxy").put("domain", JSONArray(nameHosts.map { "full:$it" })))
        if (ipHosts.isNotEmpty()) rules.put(rule("proxy").put("ip", JSONArray(ipHosts)))
        rules.put(rule("block").put("ip", JSONArray(listOf("::/0"))))
        rules.put(rule("proxy").put("network", "tcp,udp"))
        return JSONObject()
            .put("log", JSONObject().put("loglevel", "warning"))
            .put("dns", dnsSection)
            .put("inbounds", inbounds)
            .put("outbounds", outbounds)
            .put("routing", JSONObject().put("domainStrategy", "AsIs").put("rules", rules))
            .toString()
    }

    /** A config holding only the server's outbound, for an end-to-end test of its path. */
    fun probe(uri: ServerProfile, dialAddress: String): String =
        JSONObject()
            .put("log", JSONObject().put("loglevel", "warning"))
            .put("outbounds", JSONArray().put(outbound(uri, dialAddress)))
            .toString()

    /** The "proxy" outbound for [uri], dialled at [dialAddress]. */
    fun outbound(uri: ServerProfile, dialAddress: String): JSONObject {
        val host = uri.host.removeSurrounding("[", "]")
        val out = JSONObject().put("tag", "proxy")
        when (uri) {
            is VlessProfile -> {
                val reality = uri.reality
                val user = JSONObject().put("id", uri.uuid).put("encryption", "none")
                if (reality != null && !reality.flow.isNullOrEmpty()) user.put("flow", reality.flow)
                out.put("protocol", "vless").put(
                    "settings",
                    JSONObject().put("vnext", JSONArray().put(server(dialAddress, uri.port).put("users", JSONArray().put(user)))),
                )
                val stream = JSONObject()
                when {
                    reality != null -> {
                        stream.put("network", "tcp").put("security", "reality").put(
                            "realitySettings",
                            JSONObject()
                                .put("serverName", reality.serverName ?: uri.sni ?: host)
                                .put("publicKey", reality.publicKey)
                                .put("shortId", reality.shortId ?: "")
                                .put("fingerprint", reality.fingerprint ?: uri.fingerprint ?: "chrome"),
                        )
                    }
                    else -> {
                        val hostHeader = uri.wsHost ?: uri.sni ?: host
                        if (uri.xhttp) {
                            stream.put("network", "xhttp")
                                .put("xhttpSettings", JSONObject().put("path", uri.wsPath ?: "/").put("host", hostHeader))
                        } else {
                            stream.put("network", "ws").put(
                                "wsSettings",
                                JSONObject().put("path", uri.wsPath ?: "/").put("headers", JSONObject().put("Host", hostHeader)),
                            )
                        }
                        if (uri.tls) {
                            stream.put("security", "tls").put("tlsSettings", tls(uri.sni ?: host, uri.fingerprint))
                        } else {
                            stream.put("security", "none")
                        }
                    }
                }
                out.put("streamSettings", stream)
            }
            is TrojanProfile -> {
                out.put("protocol", "trojan").put(
                    "settings",
                    JSONObject().put("servers", JSONArray().put(server(dialAddress, uri.port).put("password", uri.password))),
                )
                out.put(
                    "streamSettings",
                    JSONObject().put("network", "tcp").put("security", "tls")
                        .put("tlsSettings", tls(uri.sni ?: host, uri.fingerprint)),
                )
            }
            is ShadowsocksProfile -> {
                out.put("protocol", "shadowsocks").put(
                    "settings",
                    JSONObject().put(
                        "servers",
                        JSONArray().put(server(dialAddress, uri.port).put("method", uri.method).put("password", uri.password)),
                    ),
                )
            }
            else -> throw IllegalArgumentException("Unsupported server link: ${uri.transportLabel}")
        }
        return out
    }

    private fun server(address: String, port: Int): JSONObject = JSONObject().put("address", address).put("port", port)

    private fun tls(serverName: String, fingerprint: String?): JSONObject {
        val settings = JSONObject().put("serverName", serverName).put("allowInsecure", false)
        if (!fingerprint.isNullOrEmpty()) settings.put("fingerprint", fingerprint)
        return settings
    }

    private fun socksInbound(tag: String, port: Int, udp: Boolean): JSONObject =
        JSONObject().put("tag", tag).put("listen", "127.0.0.1").put("port", port).put("protocol", "socks")
            .put("settings", JSONObject().put("auth", "noauth").put("udp", udp))

    private fun rule(outboundTag: String): JSONObject = JSONObject().put("type", "field").put("outboundTag", outboundTag)

    private fun isIpLiteral(host: String): Boolean =
        host.contains(':') || host.matches(Regex("""\d{1,3}(\.\d{1,3}){3}"""))
}
