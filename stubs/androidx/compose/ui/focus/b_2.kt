// Stand-in for androidx.compose.ui.focus.FocusOwnerImpl under its shrunk name (see README); compile level.
package androidx.compose.ui.focus

import focus.FocusTarget

class b_2(
    /** rootFocusNode */
    @JvmField val f: FocusTarget,
    /** onClearFocusForOwner */
    @JvmField val c: () -> Unit,
)
