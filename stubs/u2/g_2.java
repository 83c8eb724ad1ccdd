// Stand-in for okhttp3.internal.connection.RealCall under its shrunk name (see README).
package u2;

public final class g_2 {
   public final okhttp3.Call real;

   public g_2(q2.s_2 client, t1.o_2 request) {
      this.real = client.real.newCall(request.real);
   }

   /** execute(): a response for every status; IOException passes through unwrapped and undeclared. */
   public q2.v_2 c() {
      try {
         return new q2.v_2(real.execute());
      } catch (java.io.IOException e) {
         throw r2.c_2.<RuntimeException>sneaky(e);
      }
   }
}
