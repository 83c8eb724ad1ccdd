/*
 * A suspend function object that runs up to three shop calls one after another. Each call runs on
 * the IO dispatcher, and its result is written back on the caller's context. Each call's failure
 * is caught on its own, so a failed config fetch doesn't stop the plans or the order.
 */
package app.vpn.ui

import app.shop.client.FetchConfig
import app.shop.client.FetchPlans
import app.shop.client.FindActiveOrderCall
import app.shop.client.Order
import app.state.ValueState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.mirenor.app.MireNorApp

/**
 * What the Premium tab loads when it opens (the Support tab, the config alone): the shop's settings (`GET /config`), the plans
 * (`GET /plans`) and, with a stored token, the order still open (`GET /orders`). A null target is
 * not loaded. A failed plan list puts its message in [errorState]; the other two fail quietly.
 */
class LoadShopAction(
    private val app: MireNorApp,
    private val plansState: ValueState?,
    private val configState: ValueState?,
    private val orderState: ValueState?,
    private val errorState: ValueState?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val api = app.api()
    if (configState != null) {
      runCatching { withContext(Dispatchers.IO) { FetchConfig(api)() } }.onSuccess { configState.value = it }
    }
    if (plansState != null) {
      // With no errorState the failure message is dropped, and a later success doesn't clear an
      // earlier message.
      runCatching { withContext(Dispatchers.IO) { FetchPlans(api, null).n(Unit) as List<*> } }
          .onSuccess { plansState.value = it }
          .onFailure { errorState?.value = it.message }
    }
    // Reads the same "token" key that ShopApiClient sends as a bearer token; without one the order
    // call is skipped.
    if (orderState != null && app.settings().prefs.getString("token", null) != null) {
      // A found order is written only while orderState is still null, so an order already on the
      // card is not replaced.
      runCatching { withContext(Dispatchers.IO) { FindActiveOrderCall(api, null).n(Unit) as Order? } }
          .onSuccess { found -> if (found != null && orderState.value == null) orderState.value = found }
    }
  }
}
