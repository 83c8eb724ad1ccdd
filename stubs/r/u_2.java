// Stand-in for androidx.compose.foundation.layout.ColumnScope under its shrunk name (see README); compile level.
package r;

public interface u_2 {
}
