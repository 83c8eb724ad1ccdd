// Stand-in for Compose's snapshot observer registry under its shrunk name (see README); compile level.
package Q;

import java.util.ArrayList;

public final class p_2 {
   public static final Object b = new Object();
   public static Object g = new ArrayList();
}
