// Stand-in for okhttp3.internal.http2.Http2Reader under its shrunk name (see README); compile level: the app only reaches it in a library branch.
package x2;

import java.io.Closeable;
import java.io.IOException;

public class r_2 implements Closeable {
    /** nextFrame(requireSettings, handler): false at the end of the stream */
    public boolean a(boolean requireSettings, Object handler) throws IOException {
        // Always throws, whereas OkHttp's Http2Reader reads a frame.
        throw new UnsupportedOperationException("HTTP/2 frames are OkHttp's own here");
    }

    @Override
    public void close() throws IOException {
    }
}
