// Stand-in for okhttp3.Response under its shrunk name (see README).
package q2;

import java.io.Closeable;

public final class v_2 implements Closeable {
   public final okhttp3.Response real;
   /** code */
   public final int h;
   /** body, or null */
   public final w_2 k;

   public v_2(okhttp3.Response real) {
      this.real = real;
      this.h = real.code();
      okhttp3.ResponseBody body = real.body();
      this.k = body != null ? new w_2(body) : null;
   }

   @Override
   public void close() {
      if (real.body() != null) {
         real.close();
      }
   }
}
