// Stand-in for androidx.compose.ui.node.DelegatingNode under a renamed toolkit package (see README); compile level.
package node

import modifier.ModifierNode

abstract class DelegatingModifierNode : ModifierNode() {
    /** the first delegate; the others follow through child */
    open var delegate: ModifierNode? = null
}
