package pro.mirenor.app.vpn

/** The engine hands each outbound socket's fd here so it bypasses the tunnel (VpnService.protect). */
fun interface SocketProtector {
    fun protect(fd: Int): Boolean
}
