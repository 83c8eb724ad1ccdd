// Stand-in for okhttp3.Request.Builder under a shrunk name (see README).
package t1;

public final class n_2 {
   private final okhttp3.Request.Builder real = new okhttp3.Request.Builder();

   public void url(String url) {
      real.url(url);
   }

   public void method(String method, A0.g_2 body) {
      real.method(method, body);
   }

   public void header(String name, String value) {
      real.header(name, value);
   }

   public o_2 build() {
      return new o_2(real.build());
   }
}
