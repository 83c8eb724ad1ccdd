// Stand-in for a library singleton that R8 put beside androidx.activity's result classes, under its shrunk name
// (see README): its instance f and a(), called only by DnsFunctions' case 16, which nothing builds; compile level.
package e;

public final class g_2 {
   public static final g_2 f = new g_2();

   public Object a() {
      return null;
   }
}
