/*
 * Refreshes the subscription: when settings hold a token, it fetches the subscription on the IO
 * dispatcher and writes it to subscriptionState. A failure leaves the state unchanged.
 */
package app.vpn.ui

import app.shop.client.FetchSubscription
import app.state.ValueState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.mirenor.app.MireNorApp

class CheckSessionAction(
    private val subscriptionState: ValueState,
    private val app: MireNorApp
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    // nothing to check without a stored token
    app.settings().prefs.getString("token", null) ?: return
    // Failures are dropped, and no error is shown.
    runCatching { app.api().let { api -> withContext(Dispatchers.IO) { FetchSubscription(api)() } } }
        .onSuccess { subscription -> subscription.also { subscriptionState.value = it } }
  }
}
