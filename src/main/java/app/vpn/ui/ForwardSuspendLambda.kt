package app.vpn.ui

import app.dns.ServerEntry

/**
 * Lambda that asks the server list model to ping one server entry.
 */
class ForwardSuspendLambda(val delegate: ServerListModel,
    val profile: ServerEntry) {
    /**
     * Suspends until pingServer returns for the bound entry.
     */
    public suspend operator fun invoke() {
        delegate.pingServer(profile)
    }
}
