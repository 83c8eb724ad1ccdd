/*
 * Each constant carries a UI title, a description and an unmodifiable list of resolver addresses,
 * the first one first. entries holds the constants in declaration order, which the privacy card
 * walks to draw its rows. parse maps a stored name back to a constant and falls back to STANDARD.
 */
package app.dns;

import java.util.List;
import java.util.Locale;

/**
 * How the tunnel answers DNS: the resolvers put on the TUN and asked by the engine through the
 * proxy. Stored by name under "dns_mode"; routing.DnsMode and tunnel.DnsMode are this enum.
 * STANDARD asks two public resolvers; the other two ask one provider each, with that provider's
 * second address as fallback.
 */
public enum DnsOption {
    STANDARD("Standard", "Cloudflare and Google resolvers, asked through the tunnel", "1.1.1.1", "8.8.8.8"),
    CLOUDFLARE("Cloudflare only", "1.1.1.1 and 1.0.0.1, asked through the tunnel", "1.1.1.1", "1.0.0.1"),
    GOOGLE("Google only", "8.8.8.8 and 8.8.4.4, asked through the tunnel", "8.8.8.8", "8.8.4.4");

    public static final List<DnsOption> entries = List.of(values());

    public final String title;
    public final String description;
    /** IPv4 addresses of the resolvers. */
    public final List<String> servers;

    DnsOption(String title, String description, String... servers) {
        this.title = title;
        this.description = description;
        // List.of copies the varargs into an unmodifiable list and throws on a null address.
        this.servers = List.of(servers);
    }

    /** The constant of {@code name}, ignoring case; STANDARD for null or an unknown name. */
    public static DnsOption parse(String name) {
        if (name != null) {
            // Trimming and uppercasing with Locale.ROOT lets " google " match GOOGLE without
            // locale-specific case rules.
            String wanted = name.trim().toUpperCase(Locale.ROOT);
            for (DnsOption option : values()) {
                if (option.name().equals(wanted)) {
                    return option;
                }
            }
        }
        return STANDARD;
    }
}
