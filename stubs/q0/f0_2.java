// Stand-in for androidx.compose.ui.platform.ClipboardManager under its shrunk name (see README).
package q0;

/**
 * Declares none of the library's clipboard methods.
 */
public interface f0_2 {
}
