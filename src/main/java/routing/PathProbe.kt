package routing

/** End-to-end probe targets: a server and the address to dial it at. */
object PathProbe {
    /**
     * The page fetched through a server to prove its path: a plain "no content" answer.
     * The engine times the fetch.
     */
    const val URL = "https://www.gstatic.com/generate_204"

    /** How long one end-to-end test may take. */
    const val TIMEOUT_MS = 5_000

    /** [uri] dialled at [dialAddress]; the TLS name and Host stay those of the uri. */
    data class Target(val uri: ServerUri, val dialAddress: String)

    fun target(uri: ServerUri, dialAddress: String): Target = Target(uri, dialAddress)
}
