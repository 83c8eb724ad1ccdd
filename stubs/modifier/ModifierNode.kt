// Stand-in for androidx.compose.ui.Modifier.Node under a renamed toolkit package (see README); compile level: no modifier chain is built here.
package modifier

abstract class ModifierNode {
    /** the node itself (a delegate points at the node that owns it) */
    open val node: ModifierNode
        get() = this

    open var isAttached: Boolean = false

    /** the node kinds this node is (0x400 = focus target) */
    open var kindSet: Int = 0

    /** the node kinds of this node and every node after it in the chain */
    open var aggregateChildKindSet: Int = 0

    /** the next node in the chain */
    open var child: ModifierNode? = null
}
