// Stand-in for an unidentified library singleton under its shrunk name (see README); compile level.
package e;

public final class g_2 {
   public static final g_2 f = new g_2();

   public Object a() {
      return null;
   }
}
