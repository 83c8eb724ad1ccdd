/*
 * Animates the spinner inside a default-priority scroll on the owner's scroll state, using the
 * density from the owner's current layout state.
 */
package app.vpn.ui

import androidx.compose.foundation.MutatePriority
import app.ui.spinner.SpinnerOwner

class SpinnerAnimationJob(
    private val owner: SpinnerOwner,
) {
    suspend fun run() {
        // The layout state is read once here, so the density stays fixed for the whole run.
        val state = owner.layoutState.value
        val density = state.density

        val scrollState = owner.scrollState

        scrollState.scrollable.scroll(MutatePriority.Default) {
            animateSpinner(density, scrollState)
        }
    }
}
