// Stand-in for androidx.compose.runtime.State under its shrunk name (see README).
package G;

public interface X0_2 {
    Object getValue();
}
