// Stand-in for okhttp3.OkHttpClient under its shrunk name (see README).
package q2;

import java.util.concurrent.TimeUnit;

public final class s_2 {
   public final okhttp3.OkHttpClient real;

   public s_2(r_2 builder) {
      okhttp3.OkHttpClient.Builder b = new okhttp3.OkHttpClient.Builder()
            .connectTimeout(builder.s, TimeUnit.MILLISECONDS)
            .readTimeout(builder.t, TimeUnit.MILLISECONDS);
      if (builder.l != null) {
         b.proxy(builder.l);
      }
      if (builder.k != null) {
         b.dns(builder.k);
      }
      this.real = b.build();
   }
}
