// Stand-in for androidx.compose.runtime.CompositionLocalMap under its shrunk name (see README); opaque.
package G;

public final class o0_2 {
}
