/*
 * A suspend function object that polls one order and shares orderState with the order card. Each
 * round waits before it fetches, so the first fetch comes PERIOD_MS after start.
 */
package app.vpn.ui

import app.shop.client.GetOrderCall
import app.shop.client.Order
import app.state.ValueState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pro.mirenor.app.MireNorApp

/**
 * Follows a pending order: every [PERIOD_MS] it fetches the order again (`GET /orders/{id}`) into
 * [orderState], until the order is no longer pending or the card closes. A failed fetch is tried again.
 */
class FollowOrderAction(
    private val app: MireNorApp,
    private val orderId: String,
    private val orderState: ValueState,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    while (true) {
      delay(PERIOD_MS)
      // runCatching also catches cancellation of the call, but the next delay throws it again, so
      // a cancelled loop still ends.
      val order = runCatching { withContext(Dispatchers.IO) { GetOrderCall(app.api(), orderId, null).n(Unit) as Order } }
          .getOrNull() ?: continue
      // The card may have closed (cancel, back to plans) while the call ran.
      if ((orderState.value as Order?)?.id != orderId) return
      orderState.value = order
      // The order is stored before this test, so its final non-pending state shows. Any status
      // other than exactly "pending" stops the loop.
      if (order.status != "pending") return
    }
  }

  companion object {
    const val PERIOD_MS = 3000L
  }
}
