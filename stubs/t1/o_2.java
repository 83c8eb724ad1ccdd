// Stand-in for okhttp3.Request under its shrunk name (see README).
package t1;

public final class o_2 {
   public final okhttp3.Request real;

   public o_2(okhttp3.Request real) {
      this.real = real;
   }

   @Override
   public String toString() {
      return real.toString();
   }
}
