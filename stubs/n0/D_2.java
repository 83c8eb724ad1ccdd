// Stand-in for androidx.compose.ui.layout.Measurable under its shrunk name (see README); compile level.
package n0;

public interface D_2 {
    /** measure(constraints): the placeable */
    Object b(long constraints);
}
