package app.vpn.ui

import app.shop.client.FetchConfig
import app.state.ValueState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.mirenor.app.MireNorApp

/** Keeps the shop's support contact, as FetchStatusAction keeps emailCodes. */
class FetchSupportContactAction(
    private val contactState: ValueState,
    private val app: MireNorApp
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    // On failure contactState is left unchanged.
    runCatching { app.api().let { api -> withContext(Dispatchers.IO) { FetchConfig(api)() } } }
        .onSuccess { config -> contactState.value = config.supportContact }
  }
}
