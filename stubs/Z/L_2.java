// Stand-in for androidx.compose.ui.graphics.RadialGradient under its shrunk name (see README); compile level.
package Z;

import java.util.List;

public final class L_2 {
   /**
    * Keeps no arguments, whereas the library builds a shader.
    */
   public L_2(List colors, List stops, long center, float radius, int tileMode) {
   }
}
