// Stand-in for kotlin.coroutines.jvm.internal.RestrictedContinuationImpl under its shrunk name (see README):
// n = invokeSuspend, the context is always empty. Kotlin source, so that Kotlin subclasses see resumeWith as implemented.
package H1

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class h_2(private val completion: F1.d_2?) : F1.Continuation {
    abstract fun n(result: Any?): Any?

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    // Runs n with the raw result (a failure as a B1.l_2) and hands its outcome to the completion.
    final override fun resumeWith(result: Result<Any?>) {
        val raw = result.exceptionOrNull()?.let { B1.a_2.b(it) } ?: result.getOrNull()
        val outcome = try {
            val value = n(raw)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}
