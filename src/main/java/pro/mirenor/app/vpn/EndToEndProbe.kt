package pro.mirenor.app.vpn

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import routing.PathProbe
import tunnel.XrayConfig

/**
 * Tests each target's whole path through the engine: the engine fetches [PathProbe.URL] through
 * a config holding only that server. Returns, aligned with [targets], the time in ms, or null
 * when the path failed. Nothing stays running afterwards, so a later `start` finds its ports free.
 * A closed or broken bridge throws, which the callers read as "untested".
 */
internal suspend fun probeEndToEnd(bridge: Bridge, targets: List<PathProbe.Target>): List<Long?> =
    coroutineScope {
        targets.map { target ->
            async(Dispatchers.IO) {
                val config = XrayConfig.probe(target.uri, target.dialAddress)
                try {
                    bridge.measureDelay(config, PathProbe.URL, PathProbe.TIMEOUT_MS).takeIf { it >= 0 }
                } catch (_: IOException) {
                    null
                }
            }
        }.awaitAll()
    }
