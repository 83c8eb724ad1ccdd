// Stand-in for androidx.compose.foundation.layout.BoxScope under its shrunk name (see README); compile level.
package androidx.compose.foundation.layout;

public interface a_2 {
}
