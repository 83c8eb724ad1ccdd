// Stand-in for androidx.activity.compose.setContent (see README): runs the content once; the
// toolkit stand-in takes it over.
package androidx.activity.compose

import androidx.activity.ComponentActivity

fun ComponentActivity.setContent(content: () -> Unit) {
    content()
}
