package app.vpn.ui

class MeasurePingsJob(
    private val model: ServerListModel,
) {
    /**
     * Probe every visible server, four at a time, and record the results
     * into model.
     */
    suspend fun run() {
        // Hidden servers are skipped, and a run already in flight makes this return at once.
        model.measurePings(model.visibleServers)
    }
}
