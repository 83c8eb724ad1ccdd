// Stand-in for kotlinx.coroutines.CoroutineScope under its shrunk name (see README).
package a2;

public interface u_2 extends kotlinx.coroutines.CoroutineScope {
}
