// Stand-in for compose ui focus internals (FocusInvalidationManager, FocusTargetNode, FocusStateImpl, FocusEventModifierNode, FocusPropertiesModifierNode) under a renamed toolkit package (see README); compile level: there is no focus here.
package focus

import modifier.ModifierNode

enum class FocusStatus { Active, ActiveParent, Captured, Inactive }

/** FocusPropertiesModifierNode */
interface FocusPropertiesNode

/** FocusEventModifierNode */
interface FocusEventListener {
    fun onFocusEvent(status: FocusStatus)
}

/** FocusTargetNode */
abstract class FocusTarget : ModifierNode() {
    abstract fun currentStatus(): FocusStatus

    abstract fun refreshFocus()
}

/**
 * A scatter set as the invalidation manager scans it: slots in [elements], one metadata byte per slot in
 * [metadata] (below 0x80 = occupied), eight to a word, and a last word that ends the table.
 */
class NodeSet {
    private val items = LinkedHashSet<Any>()

    val elements: Array<Any?>
        get() {
            val out = arrayOfNulls<Any>(slots())
            items.forEachIndexed { i, e -> out[i] = e }
            return out
        }

    val metadata: LongArray
        get() {
            val words = LongArray(slots() / 8 + 1)
            for (slot in 0 until slots()) {
                val empty = if (slot < items.size) 0L else 0x80L
                words[slot / 8] = words[slot / 8] or (empty shl (8 * (slot % 8)))
            }
            words[words.size - 1] = -0x7f7f7f7f7f7f7f80L
            return words
        }

    private fun slots(): Int = maxOf(8, (items.size + 7) / 8 * 8)

    fun add(element: Any): Boolean = items.add(element)

    operator fun contains(element: Any): Boolean = items.contains(element)

    fun clear() = items.clear()

    fun isEmpty(): Boolean = items.isEmpty()
}

/** FocusInvalidationManager */
class FocusInvalidator(val onInvalidated: () -> Unit) {
    val focusPropertiesNodes = NodeSet()
    val focusTargetNodes = NodeSet()
    val focusEventNodes = NodeSet()
    val invalidatedFocusTargets = NodeSet()
}

/** FocusEventModifierNode.getFocusState: the combined state of several targets; never reached here. */
fun combinedFocusStatus(listener: FocusEventListener): FocusStatus =
    throw UnsupportedOperationException("there is no focus here")

/** refreshFocusEventNodes(target): tells the target's event listeners; there are none here. */
fun refreshFocusEventListeners(target: FocusTarget) {
}
