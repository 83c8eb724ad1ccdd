package routing

import app.dns.DnsResolver
import java.net.UnknownHostException

private val IPV4_LITERAL = Regex("""\d{1,3}(\.\d{1,3}){3}""")
private val IPV6_LITERAL = Regex("""[0-9A-Fa-f:.]*:[0-9A-Fa-f:.]*(%\w+)?""")

/**
 * The IP the engine dials for [host]: the host itself when it is an IP literal, else the first
 * A answer of [doh], so the server's name never goes through the system resolver.
 * Throws [UnknownHostException] when DoH has no answer.
 */
fun resolveHost(host: String, doh: DnsResolver): String {
    val bare = host.removeSurrounding("[", "]")
    if (IPV4_LITERAL.matches(bare) || IPV6_LITERAL.matches(bare)) return bare
    return doh.resolve(bare).firstOrNull() as String?
        ?: throw UnknownHostException("no DoH answer for $host")
}
