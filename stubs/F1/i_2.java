// Stand-in for kotlin.coroutines.CoroutineContext under its shrunk name (see README); extends the real one.
package F1;

import kotlin.coroutines.CoroutineContext;

public interface i_2 extends CoroutineContext {
}
