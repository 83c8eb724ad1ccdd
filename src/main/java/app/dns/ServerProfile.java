package app.dns;

/**
 * Companion exposes the single ProfileParser instance to callers.
 */
public interface ServerProfile {
    ProfileParser Companion = ProfileParser.INSTANCE;

    String getHost();
    int getPort();
    String getLabel();
    String getTransportLabel();
    String getUri();
}
