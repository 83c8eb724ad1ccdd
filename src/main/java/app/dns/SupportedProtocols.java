/*
 * One unmodifiable list of bare scheme names, without "://", built through Kotlin's listOf.
 */
package app.dns;

import java.util.List;

/** The link schemes that ProfileParser reads, as the subscription query names them. */
public final class SupportedProtocols {
    public static final List ALL = kotlin.collections.CollectionsKt.listOf(new String[]{"vless", "ss", "trojan"});
}
