/*
 * Loads the shop config on the IO dispatcher and copies its emailCodes value into emailCodesState.
 * On failure the state keeps its previous value and no error is shown.
 */
package app.vpn.ui

import app.shop.client.FetchConfig
import app.state.ValueState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.mirenor.app.MireNorApp

class FetchStatusAction(
    private val emailCodesState: ValueState,
    private val app: MireNorApp
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    runCatching { app.api().let { api -> withContext(Dispatchers.IO) { FetchConfig(api)() } } }
        .onSuccess { config -> config.also { emailCodesState.value = it.emailCodes } }
  }
}
