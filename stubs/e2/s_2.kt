// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector under its shrunk name (see README); library-internal only.
package e2

import kotlin.coroutines.CoroutineContext

class s_2(val collector: kotlinx.coroutines.flow.FlowCollector<Any?>, val collectContext: CoroutineContext) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)

    /** releaseIntercepted */
    fun p() {}
}
