// Stand-in for androidx.compose.ui.graphics.Brush under its shrunk name (see README); compile level.
package Z;

public abstract class o_2 {
}
