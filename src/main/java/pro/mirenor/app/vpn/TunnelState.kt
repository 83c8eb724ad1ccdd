package pro.mirenor.app.vpn

/** Where the tunnel is: off, starting, up, or given up with [TunnelService.lastError]. */
enum class TunnelState { DISCONNECTED, CONNECTING, CONNECTED, FAILED }

/** Which screen asked for the tunnel (NONE: no tunnel). */
typealias TunnelSource = TunnelService.Source
