// Stand-in for compose ui's content-capture compat shims (ViewCompatShims Api29Impl/Api30Impl, ContentCaptureSessionCompat) under a renamed toolkit package (see README): they hand on to android.view.View.
package capture

import android.view.View
import android.view.contentcapture.ContentCaptureSession

object ContentCaptureApi29 {
    @JvmStatic
    fun getContentCaptureSession(view: View): ContentCaptureSession? = view.contentCaptureSession
}

object ContentCaptureApi30 {
    @JvmStatic
    fun setImportantForContentCapture(view: View, mode: Int) {
        view.importantForContentCapture = mode
    }
}

class ContentCaptureSessionWrapper(val session: ContentCaptureSession, val view: View)
