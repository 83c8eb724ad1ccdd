// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its shrunk name (see README): n = invokeSuspend.
// Kotlin source, so that Kotlin subclasses see resumeWith as implemented.
package H1

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class c_2(private val completion: F1.d_2?, private val ctx: CoroutineContext?) : F1.Continuation {
    constructor(completion: F1.d_2?) : this(completion, null)

    abstract fun n(result: Any?): Any?

    override val context: CoroutineContext
        get() = ctx ?: completion!!.context

    // Runs n with the raw result (a failure as a Result.Failure) and hands its outcome to the completion.
    final override fun resumeWith(result: Result<Any?>) {
        // Calls the completion directly and recursively, where the library loops over nested
        // completions and releases the intercepted continuation.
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
