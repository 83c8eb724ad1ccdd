package app.dns;

import java.util.List;

/** The link schemes that ProfileParser reads, as the subscription query names them. */
public final class SupportedProtocols {
    public static final List ALL = C1.o_2.X0(new String[]{"vless", "ss", "trojan"});
}
