// Stand-in for androidx.activity.compose.setContent (see README).
// Starts the toolkit stand-in's composition of the content for this activity (G.p_2.start); G.p_2.of(activity) finds it.
package androidx.activity.compose

import androidx.activity.ComponentActivity

fun ComponentActivity.setContent(content: () -> Unit) {
    G.p_2.start(this, content)
}
