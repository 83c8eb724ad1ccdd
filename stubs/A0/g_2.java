// Stand-in for okhttp3.RequestBody under its shrunk name (see README); it is a real RequestBody.
package A0;

import java.io.IOException;

public final class g_2 extends okhttp3.RequestBody {
   public final okhttp3.RequestBody real;

   /** RequestBody.create(content, contentType, offset, byteCount). */
   public g_2(q2.q_2 contentType, int byteCount, byte[] content, int offset) {
      this(okhttp3.RequestBody.create(content, contentType != null ? contentType.real : null, offset, byteCount));
   }

   public g_2(okhttp3.RequestBody real) {
      this.real = real;
   }

   @Override
   public okhttp3.MediaType contentType() {
      return real.contentType();
   }

   @Override
   public long contentLength() throws IOException {
      return real.contentLength();
   }

   @Override
   public void writeTo(okio.BufferedSink sink) throws IOException {
      real.writeTo(sink);
   }
}
