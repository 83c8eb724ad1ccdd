// Stand-in for okhttp3.OkHttpClient.Builder under its shrunk name (see README).
package q2;

import java.net.Proxy;

public final class r_2 {
   /** dns; null keeps OkHttp's system resolver. */
   public k_2 k;
   /** proxy; null means no explicit proxy. */
   public Proxy l;
   /** connectTimeout in milliseconds. */
   public int s = 10_000;
   /** readTimeout in milliseconds. */
   public int t = 10_000;
}
