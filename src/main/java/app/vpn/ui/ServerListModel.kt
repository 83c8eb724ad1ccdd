package app.vpn.ui

import androidx.core.content.edit
import app.dns.LatencyStats
import app.dns.ProbeRecord
import app.dns.ProfileParser
import app.dns.ServerEntry
import app.dns.countryOf
import app.shop.client.AppPreferences
import app.state.ObservableState
import app.state.StateFactory
import app.subscriptions.SubscriptionUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class ServerListModel(
    @JvmField val settings: AppPreferences,
) {
    @JvmField val serversState: ObservableState<List<ServerEntry>> = StateFactory.create(persistentState = emptyList())
    /**
     * Hidden servers are stored as one profile uri per line. Blank lines and surrounding spaces
     * are dropped, so a missing preference gives an empty set.
     */
    @JvmField val hiddenServerIdsState: ObservableState<Set<String>> =
        StateFactory.create(
            persistentState = settings.preferences.getString("hidden_config_lines", null)
                .orEmpty()
                .split('\n')
                .map(String::trim)
                .filter(String::isNotEmpty)
                .toSet(),
        )
    /**
     * Automatic selection is on when nothing has been saved yet.
     */
    private val automaticServerState: ObservableState<Boolean> =
        StateFactory.create(persistentState = settings.preferences.getBoolean("automatic_server", true))
    private val countryState: ObservableState<String?> =
        StateFactory.create(persistentState = settings.preferences.getString("country", null))
    private val selectedServerState: ObservableState<ServerEntry?> = StateFactory.create(persistentState = null)
    @JvmField val errorMessage: ObservableState<String?> = StateFactory.create(persistentState = null)
    val loading: ObservableState<Boolean> = StateFactory.create(persistentState = false)
    @JvmField val purpose = StateFactory.create<app.vpn.purpose.Purpose>(
        persistentState = app.vpn.purpose.PurposeCodec.fromString(
            settings.preferences.getString("purpose", null),
        ),
    )

    // Latest probe result per server, keyed by profile uri. Starts empty and
    // fills in as measurements arrive.
    @JvmField val serverStatuses: ObservableState<Map<String, ProbeRecord>> = StateFactory.create(persistentState = emptyMap())

    /** The app's own remembered performance of a server — survives restarts. */
    @JvmField val connectionMemory: ObservableState<LatencyStats> = StateFactory.create(
        persistentState = LatencyStats.deserialize(settings.preferences.getString("connection_memory", null)),
    )

    /** True while a measurement run is in flight. */
    val syncing: ObservableState<Boolean> = StateFactory.create(persistentState = false)

    /** Latency of each single-server probe, keyed by profile uri; null when the server did not answer. */
    val pingResults: ObservableState<Map<String, Long?>> = StateFactory.create(persistentState = emptyMap())

    /** Profile uri of the server being probed on its own, or null when none is. */
    val probingServerId: ObservableState<String?> = StateFactory.create(persistentState = null)

    // The names the Java rows read these states by.
    @JvmField val pingTimes = pingResults
    @JvmField val pingingKey = probingServerId
    @JvmField val selectedCountry = countryState

    val selectedServer: ServerEntry? get() = selectedServerState.value

    val automaticServer: Boolean get() = automaticServerState.value

    val hiddenServerIds: Set<String> get() = hiddenServerIdsState.value

    val country: String? get() = countryState.value

    val servers: List<ServerEntry> get() = serversState.value

    /**
     * Hiding works by profile uri, so it hides every entry that shares that uri.
     */
    val visibleServers: List<ServerEntry> get() = servers.filter { it.profile.uri !in hiddenServerIds }

    /** The server list narrowed to the active country (or the full list for
     *  "Automatic"). */
    val filteredServers: List<ServerEntry> get() {
        // A null country means no narrowing. Servers whose country cannot be resolved are grouped
        // under "other".
        val c = countryState.value ?: return visibleServers
        return visibleServers.filter { (it.countryOf()?.code ?: "other") == c }
    }

    suspend fun refreshServers(subscriptions: SubscriptionUseCase) {
        // The list is seeded from stored profiles only when nothing is loaded, so entries show
        // before the fetch returns. Imported profiles come before the flat "profiles" list.
        if (servers.isEmpty()) {
            val cachedEntries =
                settings.savedProfiles().mapNotNull(ProfileParser::parse).map { ServerEntry(it, app.dns.RouteState.UNKNOWN, null, null, true, 0) }
            val flatFromStorage =
                settings.preferences.getString("profiles", null)
                    ?.lines()
                    .orEmpty()
                    .mapNotNull(ProfileParser::parse)
                    .map { ServerEntry(it, app.dns.RouteState.UNKNOWN, null, null, false, 0) }
            val cached = cachedEntries + flatFromStorage
            if (cached.isNotEmpty()) {
                serversState.value = cached
                // Keeps the current selection if its uri is still visible, otherwise takes the
                // first visible server, or null when none are visible.
                selectedServerState.value =
                    visibleServers.firstOrNull { it.profile.uri == selectedServer?.profile?.uri }
                        ?: visibleServers.firstOrNull()
            }
        }
        loading.value = true
        // A failed fetch keeps the current list and only sets the error message.
        val result =
            runCatching {
                subscriptions.fetchSubscriptionEntries(settings)
            }
        result
            .onSuccess { refresh ->
                serversState.value = refresh.entries
                // The same rule as the cached seed: a still-visible selection survives the
                // refresh.
                selectedServerState.value =
                    visibleServers.firstOrNull { it.profile.uri == selectedServer?.profile?.uri }
                        ?: visibleServers.firstOrNull()
                // A message from the fetch wins. Otherwise a cached result gets a notice and a
                // fresh one clears the error.
                errorMessage.value = refresh.message ?: if (refresh.fromCache) "Showing the last known servers" else null
            }.onFailure { if (it is CancellationException) throw it else errorMessage.value = it.message }
        loading.value = false
    }

    fun setSelectedServer(server: ServerEntry?) {
        selectedServerState.value = server
    }

    fun setErrorMessage(message: String?) {
        errorMessage.value = message
    }

    /**
     * Probe a single server and report how it answered. Does nothing while
     * another single-server probe is running.
     */
    suspend fun probeServer(server: ServerEntry) {
        // The uri doubles as a lock, and the finally block clears it even when the probe throws.
        if (probingServerId.value != null) return
        probingServerId.value = server.profile.uri
        try {
            val latency = withContext(Dispatchers.IO) { LatencyCheck(server) }
            // A null latency is stored as well, so a server that did not answer still has an
            // entry.
            pingResults.value = pingResults.value + (server.profile.uri to latency)
            setErrorMessage(
                if (latency == null) {
                    "${server.displayName()} #${serverNumber(server)} did not answer"
                } else {
                    "${server.displayName()} #${serverNumber(server)} answered in $latency ms"
                },
            )
        } finally {
            probingServerId.value = null
        }
    }

    /** TestConfigAction's name for [probeServer]. */
    suspend fun pingServer(server: ServerEntry) = probeServer(server)

    /** The place of a server in the visible list, counted from 1. */
    private fun serverNumber(server: ServerEntry) = visibleServers.indexOf(server) + 1

    fun setAutomaticServer(value: Boolean) {
        automaticServerState.value = value
        settings.preferences.edit {
            putBoolean("automatic_server", value)
        }
        // Turning automatic mode off leaves something selected: an empty selection takes the first
        // visible server.
        if (!value && selectedServer == null) {
            selectedServerState.value = visibleServers.firstOrNull()
        }
    }

    fun setCountry(value: String?) {
        countryState.value = value
        settings.preferences.edit {
            // Null removes the key instead of storing a value, so a restart reads back null.
            if (value == null) remove("country") else putString("country", value)
        }
    }

    /**
     * Probe a specific list and fold the results into the app's memory:
     * only 4 probes are in flight at once. Results land in the store as
     * each batch returns, so the caller sees progress before the last
     * probe finishes. Does nothing while another run is in flight; the
     * syncing flag is set for the duration of the run, and cleared even
     * when the run throws or is cancelled.
     */
    suspend fun measurePings(servers: List<ServerEntry>) {
        // An empty list returns before the syncing flag is set.
        if (syncing.value || servers.isEmpty()) return
        syncing.value = true
        try {
            // Every result of this run is recorded with the same timestamp.
            val startedAt = System.currentTimeMillis()
            // Starts from the earlier records, so servers outside this list keep their last result.
            val measured = serverStatuses.value.toMutableMap()
            var memory = connectionMemory.value
            // For example, 10 servers run as batches of 4, 4 and 2, and each batch waits for its
            // slowest probe.
            servers.chunked(4).forEach { batch ->
                val results =
                    coroutineScope {
                        batch.map { server -> async(Dispatchers.IO) { server.profile.uri to LatencyCheck(server) } }.awaitAll()
                    }
                for ((key, latency) in results) {
                    measured[key] = ProbeRecord(key, latency)
                    // Only answers are remembered. A server that did not answer updates its status but
                    // leaves the memory unchanged.
                    if (latency != null) {
                        memory = memory.recordLatency(key, latency, startedAt)
                    }
                }
                // Publishes a copy, so observers never hold the map that later batches change.
                serverStatuses.value = measured.toMap()
            }
            connectionMemory.value = memory
            // Saving is best effort. A failed write still leaves the in-memory stats updated.
            runCatching {
                val serialized = memory.serialize()
                settings.preferences.edit {
                    if (serialized == null) remove("connection_memory") else putString("connection_memory", serialized)
                }
            }
        } finally {
            syncing.value = false
        }
    }

}
