// Stand-in for the Compose library code (a scroll animation) that SpinnerAnimationJob reaches under app names (see README); compile level.
package app.ui.spinner

import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState

interface SpinnerOwner {
    val layoutState: MutableState<SpinnerLayout>
    val scrollState: SpinnerScrollState
}

class SpinnerLayout(val density: Float)

class SpinnerScrollState(val scrollable: SpinnerScrollable)

class SpinnerScrollable {
    suspend fun scroll(priority: MutatePriority, block: suspend SpinnerScrollScope.() -> Unit) = SpinnerScrollScope().block()
}

class SpinnerScrollScope {
    suspend fun animateSpinner(density: Float, state: SpinnerScrollState) {
        throw UnsupportedOperationException("animateSpinner")
    }
}
