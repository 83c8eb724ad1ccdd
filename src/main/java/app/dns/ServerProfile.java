package app.dns;

/**
 * Companion exposes the single ServerProfileCompanion instance to callers.
 */
public interface ServerProfile {
    ServerProfileCompanion Companion = ServerProfileCompanion.INSTANCE;

    String getHost();
    int getPort();
    String getLabel();
    String getTransportLabel();
    String getUri();
}
