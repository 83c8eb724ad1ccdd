// Stand-in for kotlinx.serialization.json.Json under its shrunk name (see README).
package n2;

public abstract class c_2 {
   /** configuration */
   public final h_2 a;

   protected c_2(h_2 configuration) {
      this.a = configuration;
   }
}
