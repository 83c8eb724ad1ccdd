package tunnel

/** The one DNS-mode enum, under the tunnel's package. */
typealias DnsMode = app.dns.DnsOption
