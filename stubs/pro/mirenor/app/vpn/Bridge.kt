// Stand-in for the tunnel engine's interface (the native xray library the app drives); AgentBridge implements it.
package pro.mirenor.app.vpn

/** What the service asks of the engine. Every call blocks; failures throw with a readable message. */
interface Bridge {
    /** The loopback SOCKS port the engine's "socks-in" inbound uses. */
    val socksPort: Int

    /** Runs [config] (XrayConfig JSON); returns once it works, else throws. */
    fun start(config: String)

    /** Stops the running config; the bridge can start another. */
    fun stop()

    /** Time in ms of fetching [url] through the only outbound of [config]; throws IOException on failure. */
    fun measureDelay(config: String, url: String, timeoutMs: Int): Long

    /** Stops and releases everything; the bridge cannot start again. */
    fun close()
}
