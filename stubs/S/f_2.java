// Stand-in for androidx.compose.ui.Alignment.Vertical under its shrunk name (see README); layout is not done here.
package S;

/**
 * Has no align method.
 */
public interface f_2 {
}
