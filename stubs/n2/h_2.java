// Stand-in for kotlinx.serialization.json.JsonBuilder (also the JsonConfiguration it yields) under its shrunk name (see README).
package n2;

public final class h_2 {
   /** ignoreUnknownKeys */
   public boolean c;
   /** decodeEnumsCaseInsensitive */
   public boolean m;
}
