/*
 * Asks the shop API to send an authentication code for the trimmed input. It sets codeSentState on
 * success and errorState on failure. loadingState is raised and errorState cleared before the
 * request, and loading is lowered once the request finishes.
 */
package app.vpn.ui

import app.shop.client.RequestAuthCode
import app.state.BooleanState
import app.state.ValueState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.mirenor.app.MireNorApp

class SubmitInputAction(
    private val loadingState: BooleanState,
    private val errorState: ValueState,
    private val app: MireNorApp,
    private val inputState: ValueState,
    private val codeSentState: BooleanState
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    loadingState.value = true
    errorState.value = null
    runCatching {
      app.api().let { api ->
        val input = (inputState.value as String).trim()
        withContext(Dispatchers.IO) { RequestAuthCode(api, input)() }
      }
    }
        .onSuccess { codeSentState.value = true }
        .onFailure {
          // A cancelled request stops here instead of showing the cancellation as an error.
          if (it is CancellationException) throw it
          // Any other failure shows its message, and codeSentState is left unchanged.
          errorState.value = it.message
        }
    loadingState.value = false
  }
}
