// Stand-in for androidx.compose.ui.platform.AndroidComposeView under a renamed toolkit package (see README); compile level: nothing is laid out, so there is no focus rect.
package platform

import android.content.Context
import android.graphics.Rect
import android.view.View

abstract class HostView(context: Context) : View(context), q0.s_2 {
    /** onFetchFocusRect: the focused node's bounds, none here */
    open fun fetchFocusRect(): Rect? = null

    /**
     * Throws, unlike the library, which converts the position.
     */
    override fun F(positionOnScreen: Long): Long = throw UnsupportedOperationException("nothing is laid out here")
}
