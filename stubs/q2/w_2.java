// Stand-in for okhttp3.ResponseBody under its shrunk name (see README).
package q2;

public final class w_2 {
   public final okhttp3.ResponseBody real;

   public w_2(okhttp3.ResponseBody real) {
      this.real = real;
   }

   /** string(): the whole body decoded with its charset; IOException passes through undeclared. */
   public String e() {
      try {
         return real.string();
      } catch (java.io.IOException e) {
         throw r2.c_2.<RuntimeException>sneaky(e);
      }
   }
}
