package pro.mirenor.app.vpn

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that runs the service's reconnect logic. */
internal fun TunnelService.reconnectLoop(): suspend CoroutineScope.() -> Unit = {
    reconnect()
}
