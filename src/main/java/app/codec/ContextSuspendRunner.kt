/*
 * Runs a stored two-argument block as a step object built from a completion and a coroutine
 * context, with an integer label that records how far it has got. Each call to n moves the label
 * forward one step. The first call invokes the block with the stored receiver and this runner as
 * its second argument. The second call returns the result it is given, and any later call throws.
 */
package app.codec

class ContextSuspendRunner(
    completion: F1.d_2,
    context: kotlin.coroutines.CoroutineContext,
    block: Function2<F1.d_2, F1.d_2, Any?>,
    receiver: F1.d_2,
) : H1.c_2(completion, context) {
    /**
     * The label is 0 before the block runs, 1 after it has been started and 2 after a result has
     * been passed through; n throws on any other value.
     */
    var label: Int = 0
    val block: Function2<F1.d_2, F1.d_2, Any?> = block
    val receiver: F1.d_2 = receiver

    // The first resume runs the block, the second only hands its result on.
    override fun n(result: Any?): Any? {
        var outcome = result
        when (label) {
            0 -> {
                label = 1
                B1.a_2.e(outcome)
                val block = this.block
                // Whatever the block returns becomes the return value of n unchanged.
                outcome = block.invoke(receiver, this)
            }
            1 -> {
                label = 2
                B1.a_2.e(outcome)
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
        return outcome
    }
}
