// Stand-in for kotlin.coroutines.CoroutineContext.Element under its shrunk name (see README); extends the real one.
package F1;

import kotlin.coroutines.CoroutineContext;

public interface g_2 extends CoroutineContext.Element {
}
