// The app's interface to the tunnel engine; AgentBridge implements it.
package pro.mirenor.app.vpn

/** What the service asks of the engine. Every call blocks; failures throw with a readable message. */
interface Bridge {
    /** Time in ms of a connection to the server of [config]'s only outbound; throws IOException on failure. */
    fun measureDelay(config: String, url: String, timeoutMs: Int): Long

    /** Stops and releases everything; the bridge cannot start again. */
    fun close()
}
