package pro.mirenor.app.vpn

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that tears the tunnel down with the default arguments. */
internal fun TunnelService.tearDownAfterDisconnectTask(): suspend CoroutineScope.() -> Unit = {
    tearDown()
}
