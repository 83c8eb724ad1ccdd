// Stand-in for androidx.compose.ui.Alignment.Horizontal under its shrunk name (see README); layout is not done here.
package S;

/**
 * Has no align method.
 */
public interface e_2 {
}
