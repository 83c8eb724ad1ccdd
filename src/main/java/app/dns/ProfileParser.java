/*
 * Turns one line of text into a ServerProfile for the vless, ss or trojan scheme, or returns null
 * when the line is none of these or fails validation. parse trims the line, picks a scheme by
 * case-sensitive prefix and hands off to one private parser. Vless and trojan lines go through
 * UriCodec.parseUri and read user info, host, port, query and fragment from the result. Ss lines
 * are split by hand and may carry base64 credentials, which are decoded with UriCodec.decodeBase64
 * and split by CredentialParser. Every parser requires a non-empty host and a port from 1 to
 * 65535, and keeps the trimmed line as the profile's URI.
 */
package app.dns;

import credentials.CredentialParser;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import uri.UriCodec;

/**
 * Parses vless://, ss:// and trojan:// proxy URIs into {@link ServerProfile} instances.
 */
public final class ProfileParser {
    /**
     * Every method is static and the class has no instance fields, so this instance carries no
     * state.
     */
    public static final ProfileParser INSTANCE = new ProfileParser();
    /**
     * Only hasKnownScheme reads this list; parse tests the same three prefixes with its own
     * literals, so a scheme added here is reported as known but parse still returns null for it.
     */
    public static final List SCHEMES = kotlin.collections.CollectionsKt.listOf(new String[]{
        "vless://",
        "ss://",
        "trojan://"
    });

    public static boolean hasKnownScheme(String line) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(line, "line");
        List schemes = SCHEMES;
        boolean found = false;
        if (schemes == null || !schemes.isEmpty()) {
            Iterator it = schemes.iterator();
            do {
                if (!it.hasNext()) {
                    return found;
                }
            } while (!kotlin.text.StringsKt.startsWith(line, (String) it.next(), false));
            found = true;
        }
        return found;
    }

    /**
     * Parses a single line.  Returns null if the line is not a recognised
     * proxy URI (vless://, ss://, trojan://) or could not be decoded.
     */
    public static ServerProfile parse(String line) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(line, "line");
        String trimmed = kotlin.text.StringsKt.trim(line).toString();
        if (kotlin.text.StringsKt.startsWith(trimmed, "vless://", false)) {
            return parseVless(trimmed);
        } else if (kotlin.text.StringsKt.startsWith(trimmed, "ss://", false)) {
            return parseShadowsocks(trimmed);
        } else if (kotlin.text.StringsKt.startsWith(trimmed, "trojan://", false)) {
            return parseTrojan(trimmed);
        }
        return null;
    }

    /** Parses a vless:// URI with TLS, WebSocket/XHTTP and Reality support. */
    private static VlessProfile parseVless(String trimmed) {
        // Repeats parse's prefix check so a call with any other scheme returns null.
        if (!kotlin.text.StringsKt.startsWith(trimmed, "vless://", false)) return null;
        UriParts parts = UriCodec.parseUri(trimmed);
        if (parts == null) return null;

        // The user info becomes the user ID and is checked only for null; the host must be
        // non-empty and the port must lie in 1..65535, so port 0 or 70000 returns null.
        String userId = parts.userInfo;
        if (userId == null) return null;
        String host = parts.host;
        if (host == null || host.length() <= 0) return null;
        Integer port = parts.port;
        if (port == null || port < 1 || port >= 65536) return null;
        Map query = (Map) parts.query;
        String security = (String) query.get("security");
        if (security == null) security = "none";
        String type = (String) query.get("type");
        if (type == null) type = "ws";
        String fragment = parts.fragment;

        // Reality requires TCP transport and a non-blank public key
        if (security.equals("reality")) {
            // Reality accepts only type=tcp, and because type defaults to "ws", a Reality link
            // without an explicit type=tcp returns null.
            if (!type.equals("tcp")) return null;
            String publicKey = (String) query.get("pbk");
            if (publicKey == null || kotlin.text.StringsKt.isBlank(publicKey)) return null;
            // Reality profiles are built with TLS on, path "/", no WebSocket host, xhttp off and
            // no top-level fingerprint; sid defaults to "", the Reality server name to sni or else
            // the host, fp to "chrome" and flow to "xtls-rprx-vision", and the last argument is
            // 1536 where ws/xhttp passes 2048.
            return new VlessProfile(
                trimmed,
                userId,
                host,
                port,
                fragment == null ? host : fragment,
                true,
                (String) query.get("sni"),
                "/",
                null,
                false,
                null,
                new RealityParams(
                    publicKey,
                    (String) query.get("sid") == null ? "" : (String) query.get("sid"),
                    (String) query.get("sni") == null ? host : (String) query.get("sni"),
                    (String) query.get("fp") == null ? "chrome" : (String) query.get("fp"),
                    (String) query.get("flow") == null ? "xtls-rprx-vision" : (String) query.get("flow")
                ),
                1536
            );
        }

        // WebSocket or XHTTP transport
        if (type.equals("ws") || type.equals("xhttp")) {
            // The remark falls back to the bare host without the port, unlike ss and trojan, which
            // fall back to "host:port".
            String remark = fragment == null ? host : fragment;
            // TLS is on only for security=tls; "none" or any other unrecognised value yields a
            // plaintext profile rather than null.
            boolean tls = security.equals("tls");
            String sni = (String) query.get("sni");
            String wsPath = (String) query.get("path");
            if (wsPath == null) wsPath = "/ws";
            String wsHost = (String) query.get("host");
            boolean xhttp = type.equals("xhttp");
            String fpBrowser = (String) query.get("fp");
            // A blank fp becomes null, so an empty "fp=" behaves as if the parameter were absent.
            if (fpBrowser != null && kotlin.text.StringsKt.isBlank(fpBrowser)) fpBrowser = null;

            return new VlessProfile(
                trimmed,
                userId,
                host,
                port,
                remark,
                tls,
                sni,
                wsPath,
                wsHost,
                xhttp,
                fpBrowser,
                null,
                2048
            );
        }

        // Any other transport, such as type=tcp without Reality or type=grpc, is rejected.
        return null;
    }

    /** Parses a Shadowsocks ss:// URI. */
    private static ShadowsocksProfile parseShadowsocks(String trimmed) {
        if (!kotlin.text.StringsKt.startsWith(trimmed, "ss://", false)) return null;

        // The ss body is split by hand: the fragment first, then the user info at the last '@',
        // then any "?..." query is dropped.
        String body = kotlin.text.StringsKt.removePrefix(trimmed, "ss://");

        // Extract fragment (label after #)
        String userAndHost = kotlin.text.StringsKt.substringBefore(body, '#', body);
        // Everything after the first '#' is the label, passed through UriCodec.decodeComponent; an
        // empty or missing fragment leaves label null so the "host:port" default is used later.
        String fragment = kotlin.text.StringsKt.substringAfter(body, '#', "");
        String label;
        if (fragment.length() > 0) {
            label = UriCodec.decodeComponent(fragment);
        } else {
            label = null;
        }

        // With an '@' the credentials sit before the host; without one, the whole body before any
        // '?' must be base64 of "method:password@host:port".
        boolean hasUserInfo = kotlin.text.StringsKt.contains(userAndHost, '@', false);

        if (hasUserInfo) {
            // userinfo@host:port, userinfo either base64 or plain method:password
            String credsOnly = kotlin.text.StringsKt.substringBeforeLast(userAndHost, '@', userAndHost);
            String decoded = UriCodec.decodeBase64(credsOnly);
            // Decoded text is used only if it contains ':'; if decoding gives null or text without
            // ':', the raw user info is parsed as plain method:password instead.
            if (decoded != null && !kotlin.text.StringsKt.contains(decoded, ':', false)) decoded = null;
            String credsText = decoded != null ? decoded : credsOnly;

            kotlin.Pair creds = CredentialParser.parseMethodAndPassword(credsText);
            if (creds == null) return null;

            String afterAt = kotlin.text.StringsKt.substringAfterLast(userAndHost, '@', userAndHost);
            String hostAndPort = kotlin.text.StringsKt.substringBefore(afterAt, '?', afterAt);
            // Example: "[::1]:8388" splits at the last ':' into "[::1]" and "8388", and trimming
            // the brackets leaves host "::1" with port 8388.
            String hostOnly = kotlin.text.StringsKt.substringBeforeLast(hostAndPort, ':', hostAndPort);
            hostOnly = kotlin.text.StringsKt.trim(hostOnly, '[', ']');

            // With no ':' both sides are the whole "host" string, so toIntOrNull yields null and
            // the link returns null.
            Integer port = kotlin.text.StringsKt.toIntOrNull(kotlin.text.StringsKt.substringAfterLast(hostAndPort, ':', hostAndPort));
            if (port == null || hostOnly.length() == 0 || port < 1 || port >= 65536) return null;

            // Without a label the display name is host and port joined by ':', e.g. "::1:8388" for
            // the bracketed example above.
            return new ShadowsocksProfile(
                trimmed,
                hostOnly,
                port,
                label == null ? hostOnly + ":" + port : label,
                (String) creds.getFirst(),
                (String) creds.getSecond()
            );
        } else {
            // Whole body base64 encoded: base64(method:password@host:port)
            String credsText = UriCodec.decodeBase64(kotlin.text.StringsKt.substringBefore(userAndHost, '?', userAndHost));
            // In this form there is no plain-text fallback: a null decode or decoded text without
            // ':' returns null.
            if (credsText == null || !kotlin.text.StringsKt.contains(credsText, ':', false)) return null;

            // Credentials are the decoded text before its last '@' and host:port is the text after
            // it; with no '@' both are the whole text, and the port parse below then usually
            // fails.
            kotlin.Pair creds = CredentialParser.parseMethodAndPassword(kotlin.text.StringsKt.substringBeforeLast(credsText, '@', credsText));
            if (creds == null) return null;

            String hostAndPort = kotlin.text.StringsKt.substringAfterLast(credsText, '@', credsText);
            String hostOnly = kotlin.text.StringsKt.substringBeforeLast(hostAndPort, ':', hostAndPort);
            hostOnly = kotlin.text.StringsKt.trim(hostOnly, '[', ']');

            Integer port = kotlin.text.StringsKt.toIntOrNull(kotlin.text.StringsKt.substringAfterLast(hostAndPort, ':', hostAndPort));
            if (port == null || hostOnly.length() == 0 || port < 1 || port >= 65536) return null;

            return new ShadowsocksProfile(
                trimmed,
                hostOnly,
                port,
                label == null ? hostOnly + ":" + port : label,
                (String) creds.getFirst(),
                (String) creds.getSecond()
            );
        }
    }

    /** Parses a Trojan trojan:// URI with TLS/SNI configuration. */
    private static TrojanProfile parseTrojan(String trimmed) {
        if (!kotlin.text.StringsKt.startsWith(trimmed, "trojan://", false)) return null;

        UriParts parts = UriCodec.parseUri(trimmed);
        if (parts == null) return null;

        // The user info is the password and must be non-empty; the host and port rules match
        // vless.
        String password = parts.userInfo;
        if (password == null || password.length() <= 0) return null;
        String host = parts.host;
        if (host == null || host.length() <= 0) return null;
        Integer port = parts.port;
        if (port == null || port < 1 || port >= 65536) return null;
        Map query = (Map) parts.query;
        String security = (String) query.get("security");
        if (security == null) security = "tls";

        // Only TLS security is accepted
        if (!security.equals("tls") && !security.equals("reality")) return null;
        if (security.equals("reality")) return null;

        String fragment = parts.fragment;
        // The label falls back to "host:port", e.g. "example.com:443".
        String label = fragment == null ? host + ":" + port : fragment;
        String sni = (String) query.get("sni");
        // A blank sni counts as absent and is then replaced by the host, so the profile's sni is
        // never null; a blank fp becomes null and stays null.
        if (sni != null && kotlin.text.StringsKt.isBlank(sni)) sni = null;
        if (sni == null) sni = host;
        String fp = (String) query.get("fp");
        if (fp != null && kotlin.text.StringsKt.isBlank(fp)) fp = null;

        return new TrojanProfile(
            trimmed,
            host,
            port,
            label,
            password,
            sni,
            fp
        );
    }
}
