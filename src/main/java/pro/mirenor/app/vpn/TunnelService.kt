/*
 * Runs a device-wide VPN whose work is queued on one dedicated thread, publishing its progress
 * through the companion's process-wide state flows. A start intent is parsed by onStartCommand,
 * stored by connect and turned by attempt into a snapshot handed to a ConnectTunnelJob.
 * chooseOrder, qualify and provenPath rank servers from latency measurements, end-to-end probes
 * and the remembered per-server history in memory, and add their results to pathEvidence.
 * reconnect applies the recovery backoff before trying again. disconnect and fail both reset the
 * published flows, queue a teardown job and stop the service, and tearDown releases the bridge,
 * stats loop and interface.
 */
package pro.mirenor.app.vpn

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.net.TrafficStats
import android.net.VpnService
import android.os.Build
import android.os.ParcelFileDescriptor
import android.os.Process
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import java.util.Locale
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import pro.mirenor.app.R
import pro.mirenor.app.MireNorApp
import routing.Candidate
import routing.ConnectionMemory
import routing.DnsMode
import routing.DohResolver
import routing.Measurement
import routing.PathProbe
import routing.PathVerdict
import routing.Purpose
import routing.RecoveryPolicy
import app.dns.RouteState
import routing.ScoredCandidate
import routing.ServerUri
import routing.resolveHost
import storage.Session

class TunnelService : VpnService() {

    /** Dedicated single thread all tunnel work runs on. */
    private val worker = Executors.newSingleThreadExecutor { r -> Thread(r, "cvpn-tunnel") }.asCoroutineDispatcher()
    /**
     * SupervisorJob keeps one failed child from cancelling the others, and the worker dispatcher
     * makes every coroutine launched here resume on the single tunnel thread.
     */
    internal val scope = CoroutineScope(SupervisorJob() + worker)

    private var automaticMode = false
    internal var bridge: Bridge? = null
    internal var connectedAt = 0L
    internal var establishedDns: DnsMode? = null
    internal var tun: ParcelFileDescriptor? = null

    private var statsJob: Job? = null

    /**
     * Set by connect and copied by attempt, so a running job keeps the list it started with.
     */
    private var candidates: List<Candidate> = emptyList()
    private var controlHosts: List<String> = emptyList()
    private var purpose = Purpose.AUTO
    /**
     * Read by establish, which installs this mode's servers as the interface's DNS servers.
     */
    internal var dns = DnsMode.STANDARD
    internal val recovery = RecoveryPolicy()
    /**
     * Updated with measured latencies and with failure outcomes, and written to preferences by
     * rememberMeasurements.
     */
    internal var memory = ConnectionMemory.EMPTY

    /** End-to-end results per server key; a null value means the path was tested and failed. */
    internal var pathEvidence: Map<String, Long?> = emptyMap()

    /** Dial addresses already resolved over DoH, by host. */
    private val resolved = LinkedHashMap<String, String>()
    /**
     * Built on the first dialAddress call from the URL list in resources; every query goes through
     * fetchOverHttp.
     */
    private val doh by lazy { DohResolver(resources.getStringArray(R.array.doh_urls).toList()) { url -> fetchOverHttp(url) } }

    /**
     * Copies the fields into locals first, so a later connect cannot change the inputs of a job
     * already launched; the service enters the foreground before that job is queued.
     */
    private fun attempt() {
        val candidates = this.candidates
        val automatic = this.automaticMode
        val controlHosts = this.controlHosts
        state.value = TunnelState.CONNECTING
        startForeground(NOTIFICATION_ID, notification("Connecting…"))
        scope.launch(block = ConnectTunnelJob(this, candidates, automatic, controlHosts, null))
    }

    /**
     * Measures [servers], tests the best few end to end through [bridge] and returns
     * every server ordered by score, keeping the active one first when it is nearly as good.
     */
    internal suspend fun chooseOrder(servers: List<Candidate>, bridge: Bridge): List<Candidate> {
        // The status text is published before the measurement suspends, so observers see progress
        // during the wait.
        activity.value = "Measuring ${servers.size} servers…"
        val measurements = measure(servers)
        val now = System.currentTimeMillis()
        for (measurement in measurements.values) {
            val latency = measurement.latencyMs
            if (latency != null) {
                memory = memory.withLatency(measurement.key, latency, now)
            }
        }
        // Sorts measured servers before unmeasured ones (false sorts before true), then by route
        // state, then by latency, with the input index as the final tie-break; only the first
        // PROBE_SHORTLIST servers are probed.
        val shortlist = servers.withIndex()
            .sortedWith(
                compareBy<IndexedValue<Candidate>>(
                    { measurements[it.value.key]?.latencyMs == null },
                    { it.value.routeState },
                    { measurements[it.value.key]?.latencyMs },
                    { it.index },
                ),
            )
            .map { it.value }
            .take(PROBE_SHORTLIST)
        val evidence: Map<String, Long?> = if (shortlist.isNotEmpty()) {
            activity.value = "Testing ${shortlist.size} of them end to end…"
            // A probe that throws yields no evidence at all, so every shortlisted server stays
            // untested (tier 1) rather than failed.
            val results = runCatching {
                probeEndToEnd(bridge, shortlist.map { PathProbe.target(it.uri, dialAddress(it.uri)) })
            }.getOrDefault(emptyList())
            // Results are matched to the shortlist by position; if only two results come back for
            // three servers, the third gets no entry and counts as untested.
            shortlist.indices.filter { it < results.size }.associate { shortlist[it].key to results[it] }
        } else {
            emptyMap()
        }
        // New evidence replaces older entries for the same key and keeps entries for servers not
        // probed this time.
        pathEvidence = pathEvidence + evidence
        val active = activeServer.value
        val scored = servers.withIndex().map { (index, candidate) ->
            val measurement = measurements[candidate.key]
            val proven = evidence[candidate.key]
            val tested = evidence.containsKey(candidate.key)
            // 0: passed end to end, 1: untested, 2: failed a test or the measurement
            val tier = when {
                // && binds tighter than ||, so tier 2 covers a probe that failed or a measurement
                // that returned no latency, even for an untested server.
                tested && proven == null || measurement != null && measurement.latencyMs == null -> 2
                tested -> 0
                else -> 1
            }
            val remembered = memory.entries[candidate.key]
            val weights = purpose.weights
            // Uses the route state's declaration position; any position beyond the third scores
            // 0.45.
            val routeScore = when (candidate.routeState.ordinal) {
                0 -> 1.0
                1 -> 0.5
                2 -> 0.3
                else -> 0.45
            }
            val latency = proven ?: measurement?.latencyMs
            // Probe latency takes precedence over measured latency. 150 ms scores 1/(1+1) = 0.5, 0
            // ms scores 1.0, and no latency scores 0.35.
            val latencyScore = if (latency == null) 0.35 else 1.0 / (latency / 150.0 + 1.0)
            val jitter = remembered?.jitter
            // Jitter of 40 scores 0.5; with no history the score is the neutral 0.5.
            val stabilityScore = if (jitter == null) 0.5 else 1.0 / (jitter / 40.0 + 1.0)
            // Smoothed success rate divided by strikes: 3 successes in 4 attempts with 1 strike
            // gives (3+1)/(4+2)/2 ≈ 0.33, and no history gives 0.5.
            val reliabilityScore = if (remembered != null) {
                (remembered.successes + 1.0) / (remembered.attempts + 2.0) / (remembered.strikes + 1.0)
            } else {
                0.5
            }
            val score = weights.route * routeScore + weights.latency * latencyScore +
                weights.stability * stabilityScore + weights.reliability * reliabilityScore
            Triple(index, tier, ScoredCandidate(candidate, score, tier, latency))
        }
        // Orders by tier, then by score descending, then by latency with unknown values last, then
        // by input index.
        var ranked = scored.sortedWith(
            compareBy<Triple<Int, Int, ScoredCandidate>>(
                { it.second },
                { -it.third.score },
                { it.third.latencyMs ?: Long.MAX_VALUE },
                { it.first },
            ),
        ).map { it.third }
        val best = ranked.firstOrNull() ?: return emptyList()
        val current = ranked.firstOrNull { it.candidate.key == active }
        // Keeps the active server first when its tier is no worse and its score trails the best by
        // less than 0.05, for example 0.77 against 0.80.
        if (current != null && current.tier <= best.tier && best.score - current.score < 0.05) {
            ranked = listOf(current) + ranked.filter { it.candidate.key != current.candidate.key }
        }
        return ranked.map { it.candidate }
    }

    private fun connect(
        rawServers: String?,
        automaticMode: Boolean,
        origin: TunnelSource,
        controlHosts: List<String>,
        purpose: Purpose,
        dns: DnsMode,
    ) {
        // Malformed or empty input produces an empty list, which fails the service instead of
        // starting a job.
        val servers = parseServers(rawServers)
        if (servers.isEmpty()) {
            fail("No server was selected")
            return
        }
        candidates = servers
        this.automaticMode = automaticMode
        source.value = origin
        this.controlHosts = controlHosts
        this.purpose = purpose
        this.dns = dns
        // A fresh connect clears earlier reconnect times, so backoff and the attempt limit start
        // again from zero.
        recovery.attemptTimes.clear()
        attempt()
    }

    /**
     * Caches each host's resolved address for the life of the service, so later probes reuse it
     * without another DoH lookup.
     */
    internal fun dialAddress(uri: ServerUri): String =
        resolved.getOrPut(uri.host) { resolveHost(uri.host, doh) }

    /**
     * Both counters cover this app's UID, and the app is excluded from the tunnel in establish.
     */
    internal fun markTrafficBaseline() {
        val me = Process.myUid()
        txBaseline = TrafficStats.getUidTxBytes(me)
        rxBaseline = TrafficStats.getUidRxBytes(me)
    }

    /**
     * Bytes this app moved since [markTrafficBaseline].
     *
     * Returns zeros when either counter is unsupported (-1).
     */
    internal fun uidTraffic(): Pair<Long, Long> {
        val me = Process.myUid()
        val tx = TrafficStats.getUidTxBytes(me)
        val rx = TrafficStats.getUidRxBytes(me)
        if (tx == TrafficStats.UNSUPPORTED.toLong() || rx == TrafficStats.UNSUPPORTED.toLong()) {
            return Pair(0L, 0L)
        }
        if (txBaseline == TrafficStats.UNSUPPORTED.toLong() || rxBaseline == TrafficStats.UNSUPPORTED.toLong()) {
            return Pair(0L, 0L)
        }
        return Pair(
            (tx - txBaseline).coerceAtLeast(0L),
            (rx - rxBaseline).coerceAtLeast(0L),
        )
    }

    /** Per-UID byte counters taken by [markTrafficBaseline]. */
    private var txBaseline = 0L
    private var rxBaseline = 0L

    /**
     * The flows are reset at once; the teardown itself is queued as a job on the tunnel thread,
     * after which the foreground notification is removed and the service stops.
     */
    private fun disconnect() {
        state.value = TunnelState.DISCONNECTED
        source.value = TunnelSource.NONE
        traffic.value = Pair(0L, 0L)
        uptimeSeconds.value = 0L
        activity.value = null
        scope.launch(block = TearDownAfterDisconnect(this, null))
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    /**
     * The /30 address and the two zero-length routes send all IPv4 and IPv6 traffic into the
     * interface. The app's own package is disallowed, so its connections bypass the tunnel. A null
     * result means the system refused the interface, and the service fails.
     */
    internal fun establish(): ParcelFileDescriptor? =
        Builder()
            .setSession(getString(R.string.app_name))
            .setMtu(tunnel.XrayConfig.TUN_MTU)
            .addAddress("10.99.0.2", 30)
            .addRoute("0.0.0.0", 0)
            .addRoute("::", 0)
            .also { b -> dns.servers.forEach { b.addDnsServer(it) } }
            .addDisallowedApplication(packageName)
            .also { if (Build.VERSION.SDK_INT >= 29) it.setMetered(false) }
            .establish()
            .also { if (it == null) fail("VPN permission was revoked") }

    /**
     * lastError is set before state, so an observer that sees FAILED can already read the message.
     */
    internal fun fail(message: String) {
        lastError.value = message
        state.value = TunnelState.FAILED
        source.value = TunnelSource.NONE
        traffic.value = Pair(0L, 0L)
        uptimeSeconds.value = 0L
        activity.value = null
        scope.launch(block = TearDownAfterFailure(this, null))
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    /**
     * A blocking DoH GET with 8-second connect and read timeouts. A non-2xx status throws
     * IllegalStateException, and the connection is closed on every path.
     */
    private fun fetchOverHttp(url: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        connection.connectTimeout = 8000
        connection.readTimeout = 8000
        connection.setRequestProperty("Accept", "application/dns-json")
        try {
            val code = connection.responseCode
            if (code < 200 || code >= 300) {
                error("resolver answered ${connection.responseCode}")
            }
            return connection.inputStream.bufferedReader().readText()
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Binding port 0 lets the system choose a free loopback port, which is read and then released
     * when the socket closes.
     */
    internal fun freeLoopbackPort(): Int =
        ServerSocket(0).use { it.localPort }

    /**
     * coroutineScope waits for the measurement work and cancels it together with the caller.
     */
    private suspend fun measure(servers: List<Candidate>): Map<String, Measurement> =
        coroutineScope(MeasureJob(servers, null))

    /**
     * What is known about [candidate]'s path; tests it end to end through [bridge]
     * when nothing is known yet.
     */
    internal suspend fun provenPath(bridge: Bridge, candidate: Candidate): PathVerdict {
        val known = PathVerdict.of(candidate.key, pathEvidence)
        if (known != PathVerdict.UNKNOWN) return known
        activity.value = "Testing ${candidate.label} end to end…"
        val results = withContext(Dispatchers.IO, ProvePathJob(this, bridge, candidate, null))
        if (results.isEmpty()) return PathVerdict.UNKNOWN
        pathEvidence = pathEvidence + (candidate.key to results.first())
        return PathVerdict.of(candidate.key, pathEvidence)
    }

    /** Drops servers whose path is known to fail; only the first server is tested when none has passed yet. */
    internal suspend fun qualify(bridge: Bridge, servers: List<Candidate>): List<Candidate> {
        val passed: MutableList<Candidate> = ArrayList()
        for (candidate in servers) {
            val verdict = if (passed.isEmpty()) {
                provenPath(bridge, candidate)
            } else {
                PathVerdict.of(candidate.key, pathEvidence)
            }
            if (verdict != PathVerdict.FAILS) {
                passed.add(candidate)
            } else {
                memory = memory.withOutcome(candidate.key, false, System.currentTimeMillis())
            }
        }
        return passed
    }

    /**
     * Before any limit check, the dropped server is recorded as a failure and memory is persisted.
     */
    internal suspend fun reconnect() {
        val now = System.currentTimeMillis()
        (activeServer.value)?.let { memory = memory.withOutcome(it, false, now) }
        rememberMeasurements()
        if (recovery.recentAttempts(now) >= recovery.maxAttempts) {
            fail(
                "The connection kept dropping. Switch it on again, or choose another server.",
            )
            return
        }
        val tried = recovery.recentAttempts(now)
        // The number of recent attempts indexes the backoff table and is clamped to its last
        // entry, so attempts beyond the table reuse the longest delay.
        val delayMs =
            recovery.backoffMs[tried.coerceAtMost(recovery.backoffMs.lastIndex)]
        // Recorded before the delay, so this attempt counts toward the limit even if the coroutine
        // is cancelled while waiting.
        recovery.attemptTimes.addLast(now)
        state.value = TunnelState.CONNECTING
        activity.value = "Reconnecting…"
        updateNotification("Reconnecting…")
        if (delayMs > 0L)
            delay(delayMs)
        attempt()
    }

    /**
     * A null encoding removes the stored key instead of writing an empty value.
     */
    internal fun rememberMeasurements() {
        try {
            val s = session() ?: return
            val encoded = memory.encode()
            val editor = s.prefs.edit()
            if (encoded == null)
                editor.remove("connection_memory")
            else
                editor.putString("connection_memory", encoded)
            editor.apply()
        } catch (_: Throwable) {
            // Saving is best effort.
        }
    }

    internal fun session(): Session? =
        (application as? MireNorApp)?.session()

    /**
     * Each step divides by 1024 and stops at TB. Values under 10 keep one decimal: 1536 gives "1.5
     * KB" and 20480 gives "20 KB".
     */
    internal fun shortBytes(b: Long): String =
        when {
            b < 1024 -> "$b B"
            else -> {
                val units = arrayOf("KB", "MB", "GB", "TB")
                var v = b.toDouble() / 1024; var i = 0
                while (v >= 1024 && i < units.lastIndex) { v /= 1024; i++ }
                if (v < 10) "%.1f %s".format(Locale.US, v, units[i])
                else "%.0f %s".format(Locale.US, v, units[i])
            }
        }

    /**
     * The previous loop is cancelled first, so at most one stats loop runs.
     */
    internal fun startStatsLoop() {
        statsJob?.cancel()
        statsJob = scope.launch(block = UpdateStatsJob(this, null))
    }

    /**
     * With keepTun set, only the stats loop, proxy port and bridge are released; the interface and
     * its recorded DNS mode stay. Close errors are ignored, so teardown always completes.
     */
    internal fun tearDown(keepTun: Boolean = false) {
        statsJob?.cancel(); statsJob = null
        appProxyPort.value = null
        bridge?.let { runCatching { it.close() } }; bridge = null
        if (!keepTun) {
            runCatching { tun?.close() }; tun = null
            establishedDns = null
        }
    }

    internal fun updateNotification(text: String) {
        getSystemService(NotificationManager::class.java).notify(NOTIFICATION_ID, notification(text))
    }

    /**
     * Tears down before cancelling the scope, and closes the worker executor only after the scope
     * is cancelled.
     */
    override fun onDestroy() {
        tearDown()
        traffic.value = Pair(0L, 0L)
        uptimeSeconds.value = 0L
        scope.cancel()
        worker.close()
        super.onDestroy()
    }

    override fun onRevoke() {
        disconnect()
        super.onRevoke()
    }

    /**
     * Any intent other than a disconnect starts a connection. A null intent from a sticky restart
     * carries no servers, so connect fails with "No server was selected".
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_DISCONNECT -> { disconnect(); return START_NOT_STICKY }
        }
        val rawServers = intent?.getStringExtra(EXTRA_SERVERS)
        val rawAutomatic = intent?.getBooleanExtra(EXTRA_AUTOMATIC, false) ?: false
        val rawSource = intent?.getStringExtra(EXTRA_SOURCE)
        // Source names match case-insensitively; NONE and unknown names fall back to VPN.
        val rawSource2 = rawSource?.let { v ->
            TunnelSource.entries.firstOrNull { it.name.equals(v, ignoreCase = true) && it != TunnelSource.NONE }
        } ?: TunnelSource.VPN
        val rawControlHost = intent?.getStringArrayExtra(EXTRA_CONTROL_HOST)?.toList() ?: emptyList()
        val rawPurpose = intent?.getStringExtra(EXTRA_PURPOSE)
        val rawDns = intent?.getStringExtra(EXTRA_DNS)
        val rawPurpose2 = Purpose.parse(rawPurpose)
        val rawDns2 = rawDns?.let { DnsMode.parse(it) } ?: DnsMode.STANDARD
        connect(rawServers, rawAutomatic, rawSource2, rawControlHost, rawPurpose2, rawDns2)
        return START_STICKY
    }

    /**
     * Creating a channel that already exists has no effect, so every notification can safely
     * recreate it. Low importance keeps the ongoing notification quiet.
     */
    private fun notification(text: String): Notification {
        val nm = getSystemService(NotificationManager::class.java)
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(NotificationChannel(
                CHANNEL_ID, getString(R.string.vpn_channel_name), NotificationManager.IMPORTANCE_LOW,
            ).apply { setShowBadge(false) })
        }
        return Notification.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.app_name)).setContentText(text)
            .setSmallIcon(R.drawable.ic_qs_tile).setOngoing(true).build()
    }

    /**
     * Invalid JSON yields an empty list, and entries that are not objects or whose uri does not
     * parse are skipped. Empty optional strings become null.
     */
    private fun parseServers(json: String?): List<Candidate> {
        if (json.isNullOrBlank()) return emptyList()
        val arr = runCatching { JSONArray(json) }.getOrNull() ?: return emptyList()
        return buildList {
            for (i in 0 until arr.length()) {
                val obj = arr.optJSONObject(i) ?: continue
                val uri = app.dns.ProfileParser.parse(obj.optString("uri")) ?: continue
                add(
                    Candidate(
                        uri,
                        RouteState.parse(obj.optString("routeState").takeIf { it.isNotEmpty() }),
                        obj.optString("gatewayName").takeIf { it.isNotEmpty() },
                        obj.optString("region").takeIf { it.isNotEmpty() },
                    ),
                )
            }
        }
    }

    companion object {
        const val ACTION_CONNECT = "pro.mirenor.app.CONNECT"
        const val ACTION_DISCONNECT = "pro.mirenor.app.DISCONNECT"
        const val EXTRA_SERVERS = "servers"
        const val EXTRA_AUTOMATIC = "automatic"
        const val EXTRA_SOURCE = "source"
        const val EXTRA_CONTROL_HOST = "controlHost"
        const val EXTRA_PURPOSE = "purpose"
        const val EXTRA_DNS = "dns"

        /**
         * These flows live in the companion, so screens can observe the tunnel without binding to
         * the service.
         */
        val state = MutableStateFlow(TunnelState.DISCONNECTED)
        val source = MutableStateFlow(TunnelSource.NONE)
        val lastError = MutableStateFlow<String?>(null)
        val traffic = MutableStateFlow(Pair(0L, 0L))
        val uptimeSeconds = MutableStateFlow(0L)
        @JvmField val appProxyPort = MutableStateFlow<Int?>(null)
        /** Key of the server traffic now flows through. */
        val activeServer = MutableStateFlow<String?>(null)
        val activeUri = MutableStateFlow<String?>(null)
        val activeLabel = MutableStateFlow<String?>(null)
        val activity = MutableStateFlow<String?>(null)
        val runtimeVersion = MutableStateFlow<String?>(null)

        private const val CHANNEL_ID = "tunnel"
        private const val NOTIFICATION_ID = 1

        /** How many servers are tested end to end, best first. */
        private const val PROBE_SHORTLIST = 3

        /**
         * Passed with WATCHDOG_STRIKES to runStatsLoop by UpdateStatsJob.
         */
        private const val HANDSHAKE_TIMEOUT_MS = 2_500
        private const val WATCHDOG_STRIKES = 3
    }

    /** Which screen asked for the tunnel; NONE while there is none. */
    enum class Source { NONE, VPN, CONFIGS }

    /** The stats loop and watchdog ([runStatsLoop]); nested to read the watchdog limits. */
    internal class UpdateStatsJob(
        private val service: TunnelService,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) =
            service.runStatsLoop(HANDSHAKE_TIMEOUT_MS, WATCHDOG_STRIKES)
    }
}
