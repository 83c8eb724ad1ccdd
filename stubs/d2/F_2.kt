// Stand-in for kotlinx.coroutines.flow.StateFlowImpl under its shrunk name (see README); a real MutableStateFlow.
package d2

import kotlinx.coroutines.flow.MutableStateFlow

class F_2<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    /** updateState(expected, new): a null expected sets the value unconditionally. */
    @Suppress("UNCHECKED_CAST")
    fun i(expected: Any?, new: Any?): Boolean =
        if (expected == null) { value = new as T; true } else compareAndSet(expected as T, new as T)
}
