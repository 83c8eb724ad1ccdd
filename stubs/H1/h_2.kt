// Stand-in for kotlin.coroutines.jvm.internal.RestrictedContinuationImpl under its shrunk name (see README):
// n = invokeSuspend, the context is always empty; it resumes as H1.c_2 does.
package H1

import kotlin.coroutines.EmptyCoroutineContext

/**
 * Lacks the library's check that the completion's context is empty.
 */
abstract class h_2(completion: F1.d_2?) : c_2(completion, EmptyCoroutineContext)
