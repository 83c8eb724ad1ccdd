/*
 * Signs the user in with the entered login, password and optional code, and calls onLoggedIn on
 * success. A 400 reply outside code mode becomes a code request. Other failures show their
 * message, and a 401 in code mode also resets the code step. loadingState stays true for the whole
 * attempt.
 */
package app.vpn.ui

import app.shop.client.LoginCall
import app.shop.client.ShopApiException
import app.state.BooleanState
import app.state.ValueState
import app.vpn.session.SessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.mirenor.app.MireNorApp

class ConnectVpnAction(
    private val loadingState: BooleanState,
    private val errorState: ValueState,
    private val loginState: ValueState,
    private val app: MireNorApp,
    private val passwordState: ValueState,
    private val codeState: ValueState,
    private val onLoggedIn: () -> Unit,
    private val codeModeState: BooleanState,
    private val codePromptState: BooleanState,
    private val persistSession: Boolean,
    private val sessionStore: SessionStore,
    private val codeStatusState: BooleanState
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    loadingState.value = true
    errorState.value = null
    // Only the login is trimmed; the password is sent as entered.
    val login = (loginState.value as String).trim()
    runCatching {
      app.api().let { api ->
        val password = passwordState.value as String
        val code = codeState.value as String
        // An empty code field is sent as no code at all.
        val optionalCode = if (code.isEmpty()) null else code
        withContext(Dispatchers.IO) { LoginCall(api, login, password, optionalCode)() }
      }
    }
        .onSuccess { _ -> onLoggedIn() }
        .onFailure { error ->
          val statusCode = (error as? ShopApiException)?.statusCode
          // 400 outside code mode: switch to the code step instead of showing the error
          if (statusCode == 400 && !codeModeState.value) {
            codePromptState.value = true
            requestLoginCode(persistSession, sessionStore, codeStatusState, errorState, app, loginState, codeModeState)
            loadingState.value = false
            // This returns from invoke itself and skips the final reset below, so loading is
            // cleared just above.
            return
          }
          errorState.value = error.message
          // 401 in code mode: clear the code and leave code mode
          if (statusCode == 401 && codeModeState.value) {
            // The rejected code is cleared before code mode is left, so the next attempt starts
            // without it.
            codeState.value = ""
            codeModeState.value = false
          }
        }
    loadingState.value = false
  }
}
