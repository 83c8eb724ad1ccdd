// Stand-in for okhttp3.internal.http2.Http2Connection under its shrunk name (see README); compile level: the app only reaches it in a library branch.
package x2;

import java.io.IOException;

public class n_2 {
    /** close(connectionCode, streamCode, cause) */
    public void a(int connectionCode, int streamCode, IOException cause) {
        // Always throws, where OkHttp shuts the connection down and closes its streams.
        throw new UnsupportedOperationException("HTTP/2 connections are OkHttp's own here");
    }
}
