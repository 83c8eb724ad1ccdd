// Stand-in for androidx.compose.ui.graphics.ShaderBrush under its shrunk name (see README); compile level.
package Z;

import android.graphics.Shader;

public abstract class P_2 extends o_2 {
    /** createShader(size) */
    public abstract Shader b(long size);
}
