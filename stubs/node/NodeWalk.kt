// Stand-in for the child-walk helpers of androidx.compose.ui.node.DelegatableNode under a renamed toolkit package (see README); compile level.
package node

import modifier.ModifierNode
import vectors.NodeVector

/** addLayoutNodeChildren: the chains of the node's layout children; there are no layout nodes here, so none. */
fun addChildNodes(vector: NodeVector<ModifierNode>, node: ModifierNode) {
}

/** pop(): the last node pushed, or null when there is none. */
fun popNextNode(vector: NodeVector<ModifierNode>?): ModifierNode? =
    if (vector == null || vector.size == 0) null else vector.removeAt(vector.size - 1)
