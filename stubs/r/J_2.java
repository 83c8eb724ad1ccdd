// Stand-in for androidx.compose.foundation.layout.PaddingValues under its shrunk name (see README); compile level.
package r;

/**
 * Declares none of the library's padding getters.
 */
public interface J_2 {
}
