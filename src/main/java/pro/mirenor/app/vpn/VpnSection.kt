package pro.mirenor.app.vpn

/** The Configs rows' name for [TunnelService.Source]: the same constant. */
object VpnSection {
    @JvmField val CONFIGS = TunnelService.Source.CONFIGS
}
