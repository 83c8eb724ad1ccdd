package vpn

/** The one DNS-mode enum, under the settings' package. */
typealias DnsMode = app.dns.DnsOption
