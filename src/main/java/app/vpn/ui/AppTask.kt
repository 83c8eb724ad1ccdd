/*
 * Logout runs through n(Unit) on the IO dispatcher, and onDone runs back on the caller's context
 * only after Logout returns. If Logout throws, the exception leaves invoke and onDone is skipped.
 */
package app.vpn.ui

import app.shop.client.Logout
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.mirenor.app.MireNorApp

/** Sign out: the shop's logout and the local wipe on the IO dispatcher, then [onDone]. */
class AppTask(
    private val app: MireNorApp,
    private val onDone: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { Logout(app.api(), null).n(Unit) }
        onDone.invoke()
    }
}
