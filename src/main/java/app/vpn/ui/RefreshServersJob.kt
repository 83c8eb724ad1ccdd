package app.vpn.ui

import app.state.BooleanState
import pro.mirenor.app.MireNorApp

class RefreshServersJob(
    private val model: ServerListModel,
    private val app: MireNorApp,
    private val loadingState: BooleanState,
) {
    suspend fun run() {
        loadingState.value = true
        try {
            model.refreshServers(app.subscriptions)
            // Probing runs after the refresh so the newly loaded visible list is measured. The
            // loading flag covers both steps, and is cleared even when they throw or are cancelled.
            model.measurePings(model.visibleServers)
        } finally {
            loadingState.value = false
        }
    }
}
