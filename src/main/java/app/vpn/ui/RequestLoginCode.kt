package app.vpn.ui

import app.state.BooleanState
import app.state.ValueState
import app.vpn.session.SessionStore
import kotlinx.coroutines.coroutineScope
import pro.mirenor.app.MireNorApp

/**
 * Asks the shop to mail a one-time code to the login, as "Send code" does: [sending] is set while
 * the request runs, [codeMode] once the code is on its way, [error] when it fails.
 */
suspend fun requestLoginCode(
    persistSession: Boolean,
    sessionStore: SessionStore,
    sending: BooleanState,
    error: ValueState,
    app: MireNorApp,
    login: ValueState,
    codeMode: BooleanState,
) = coroutineScope { SubmitInputAction(sending, error, app, login, codeMode)(this) }
