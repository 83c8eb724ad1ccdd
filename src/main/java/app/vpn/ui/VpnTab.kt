package app.vpn.ui

import app.dns.CountryGroup
import app.dns.CountryParser
import app.dns.DnsFunctions
import app.dns.ServerEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import pro.mirenor.app.vpn.TunnelService

/** The VPN tab's locations: the servers by country, countries by name, servers without one last. */
fun countryGroups(servers: List<ServerEntry>): List<CountryGroup> =
    servers.groupBy { CountryParser.countryOf(it) }
        .map { (country, group) -> CountryGroup(country, group) }
        .sortedWith(compareBy({ DnsFunctions(0)(it) as Boolean }, { DnsFunctions(1)(it) as String }))

/** The tunnel's (sent, received) bytes in the pair TrafficRow reads. */
@JvmField
val tunnelTraffic: Flow<Pair<Long, Long>> = TunnelService.traffic.map { Pair(it.first, it.second) }
