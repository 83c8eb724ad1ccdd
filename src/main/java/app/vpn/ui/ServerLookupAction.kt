/*
 * Cancels the given order through the shop API on the IO dispatcher.
 */
package app.vpn.ui

import app.shop.client.CancelOrderCall
import app.shop.client.Order
import app.state.ValueState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.mirenor.app.MireNorApp

class ServerLookupAction(
    private val app: MireNorApp,
    private val order: Order,
    private val pendingState: ValueState,
    private val errorState: ValueState
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    // Success only clears pendingState, and the call's result is not kept. A failure sets
    // errorState but leaves pendingState as it was.
    runCatching { app.api().let { api -> withContext(Dispatchers.IO) { CancelOrderCall(api, order.id)() } } }
        .onSuccess { result -> result.also { pendingState.value = null } }
        .onFailure { error -> errorState.value = error.message }
  }
}
