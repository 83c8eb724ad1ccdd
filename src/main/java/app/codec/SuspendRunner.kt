/*
 * Provides the same two-step runner as ContextSuspendRunner, but its supertype is built from a
 * completion alone with no context. Its constructor also takes the receiver before the block. The
 * label again goes 0, then 1, then 2, and a third call to n throws.
 */
package app.codec

class SuspendRunner(
    completion: F1.d_2,
    receiver: F1.d_2,
    block: Function2<F1.d_2, F1.d_2, Any?>,
) : H1.h_2(completion) {
    /**
     * The label is 0 until the block is started, 1 until a result has been passed on, and 2
     * afterwards, which makes n throw.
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
                // This runner goes in as the block's second argument, and the block's return value
                // is handed straight back.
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
