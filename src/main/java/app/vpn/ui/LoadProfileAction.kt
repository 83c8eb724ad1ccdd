/*
 * Creates an order for the given plan and stores it in orderState, or stores the failure message
 * in errorState. pendingPlanState holds the plan id while the request runs.
 */
package app.vpn.ui

import app.shop.client.CreateOrderCall
import app.shop.client.Plan
import app.state.ValueState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.mirenor.app.MireNorApp

class LoadProfileAction(
    private val plan: Plan,
    private val pendingPlanState: ValueState,
    private val errorState: ValueState,
    private val app: MireNorApp,
    private val useQuantity: Boolean,
    private val quantityState: ValueState,
    private val orderState: ValueState
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    pendingPlanState.value = plan.id
    errorState.value = null
    runCatching {
      app.api().let { api ->
        val quantity = if (useQuantity) (quantityState.value as Int) else 1
        // The quantity comes from quantityState only when useQuantity is set; otherwise one unit
        // is ordered.
        withContext(Dispatchers.IO) { CreateOrderCall(api, plan.id, quantity)() }
      }
    }
        .onSuccess { order -> order.also { orderState.value = it } }
        .onFailure { error -> errorState.value = error.message }
    // This is cleared after both success and failure.
    pendingPlanState.value = null
  }
}
