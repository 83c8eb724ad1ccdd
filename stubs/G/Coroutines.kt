// Stand-in for the Compose runtime's main-thread coroutine side: AndroidUiDispatcher, LaunchedEffect's launch, collectAsState's collector (see README).
@file:JvmName("Coroutines")

package G

import android.os.Handler
import androidx.compose.runtime.MutableState
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Runs every block through the main looper's queue, as the UI dispatcher does. */
class MainDispatcher(private val handler: Handler) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        // Blocks only ever wait in this handler's queue. Compose's AndroidUiDispatcher also runs
        // them from Choreographer frame callbacks, whichever comes first, so their timing relative
        // to frames differs here.
        handler.post(block)
    }

    override fun toString() = "Dispatchers.Main(stand-in)"
}

/** The composition's scope: main thread, a failure of one job goes to [onError] and spares the rest. */
fun mainScope(handler: Handler, onError: java.util.function.Consumer<Throwable>): CoroutineScope =
    CoroutineScope(SupervisorJob() + MainDispatcher(handler) + CoroutineExceptionHandler { _, e -> onError.accept(e) })

/** rememberCoroutineScope: a child of the composition's scope, cancelled when its group is forgotten. */
fun childScope(parent: CoroutineScope): CoroutineScope =
    CoroutineScope(parent.coroutineContext + SupervisorJob(parent.coroutineContext[Job]))

/**
 * Launches a decompiled suspend block `(scope, continuation) -> Any?`: its scope argument is a CoroutineScope
 * over the coroutine's context and its continuation an F1.Continuation, since such bodies cast both.
 */
@Suppress("UNCHECKED_CAST")
fun launchBlock(scope: CoroutineScope, block: Any): Job = scope.launch {
    val receiver = CoroutineScope(coroutineContext)
    suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
        (block as Function2<Any?, Any?, Any?>).invoke(receiver, F1.d_2.of(cont))
    }
}

/** collectAsState's collector: every value of [flow] is written into [state]. */
@Suppress("UNCHECKED_CAST")
fun collectInto(scope: CoroutineScope, flow: Flow<*>, state: MutableState<*>): Job = scope.launch {
    flow.collect { (state as MutableState<Any?>).value = it }
}

fun cancelJob(job: Job?) {
    job?.cancel()
}

fun cancelScope(scope: CoroutineScope?) {
    scope?.cancel()
}
