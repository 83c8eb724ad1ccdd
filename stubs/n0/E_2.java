// Stand-in for androidx.compose.ui.layout.MeasurePolicy under its shrunk name (see README); compile level: nothing is measured here.
package n0;

/**
 * Has none of the library's measure methods.
 */
public interface E_2 {
}
