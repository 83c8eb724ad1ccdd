// Stand-in for the native tunnel engine (xray behind AgentBridge): JVM sockets, SOCKS5 relayed straight to the destination, no TUN packets.
package pro.mirenor.app.vpn

import android.os.ParcelFileDescriptor
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.UnknownHostException
import java.util.Collections
import kotlin.concurrent.thread
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * `start(config)` reads the config XrayConfig built, connects once to the proxy outbound's
 * address and port (throwing a readable IOException when it can't), then serves SOCKS5 (no auth,
 * CONNECT) on every "socks" inbound's loopback port and relays each connection straight to its
 * destination. It does not read the TUN fd, does not speak the proxy protocol, and does not apply
 * the routing rules. `measureDelay` times a TCP connection to the outbound's server (the URL is
 * not fetched). Outbound sockets are offered to the protector where the platform gives their fd.
 */
class AgentBridge(private val protector: SocketProtector, socksPort: Int) : Bridge {
    private val listeners = Collections.synchronizedList(ArrayList<ServerSocket>())
    private val sockets = Collections.synchronizedSet(HashSet<Socket>())

    @Volatile
    private var closed = false

    fun start(config: String) {
        if (closed) throw IOException("The tunnel engine was shut down")
        stop()
        val root = parse(config)
        val (address, port) = proxyServer(root)
        try {
            // This dial has no counterpart in xray, which starts without contacting the server;
            // here an unreachable server makes start fail.
            dial(address, port, CONNECT_TIMEOUT_MS).close()
        } catch (e: IOException) {
            throw IOException("The server at $address:$port did not answer (${e.message ?: e.javaClass.simpleName})", e)
        }
        val inbounds = root.optJSONArray("inbounds") ?: JSONArray()
        try {
            for (i in 0 until inbounds.length()) {
                val inbound = inbounds.optJSONObject(i) ?: continue
                if (inbound.optString("protocol") != "socks") continue
                val listenPort = inbound.optInt("port", -1)
                val server = ServerSocket()
                try {
                    server.reuseAddress = true
                    server.bind(InetSocketAddress(InetAddress.getByName(inbound.optString("listen", "127.0.0.1")), listenPort))
                } catch (e: Exception) {
                    server.close()
                    throw IOException("Could not open the local proxy port $listenPort (${e.message})", e)
                }
                listeners += server
                thread(isDaemon = true, name = "agent-${inbound.optString("tag", "socks")}") { accept(server) }
            }
        } catch (e: IOException) {
            stop()
            throw e
        }
    }

    fun stop() {
        synchronized(listeners) { listeners.toList().also { listeners.clear() } }.forEach { runCatching { it.close() } }
        synchronized(sockets) { sockets.toList().also { sockets.clear() } }.forEach { runCatching { it.close() } }
    }

    override fun measureDelay(config: String, url: String, timeoutMs: Int): Long {
        if (closed) throw IllegalStateException("The tunnel engine was shut down")
        val (address, port) = proxyServer(parse(config))
        val start = System.nanoTime()
        dial(address, port, timeoutMs).close()
        return (System.nanoTime() - start) / 1_000_000
    }

    override fun close() {
        closed = true
        stop()
    }

    private fun parse(config: String): JSONObject =
        try {
            JSONObject(config)
        } catch (e: JSONException) {
            throw IOException("The tunnel config could not be read (${e.message})", e)
        }

    /** Address and port of the "proxy" outbound (else the first one). */
    private fun proxyServer(root: JSONObject): Pair<String, Int> {
        val outbounds = root.optJSONArray("outbounds") ?: JSONArray()
        var proxy: JSONObject? = null
        for (i in 0 until outbounds.length()) {
            val o = outbounds.optJSONObject(i) ?: continue
            if (proxy == null || o.optString("tag") == "proxy") proxy = o
            if (o.optString("tag") == "proxy") break
        }
        val settings = proxy?.optJSONObject("settings")
        val server = (settings?.optJSONArray("vnext") ?: settings?.optJSONArray("servers"))?.optJSONObject(0)
        val address = server?.optString("address").orEmpty()
        val port = server?.optInt("port", -1) ?: -1
        if (address.isEmpty() || port !in 1..65535) throw IOException("The tunnel config names no server")
        return address to port
    }

    private fun dial(host: String, port: Int, timeoutMs: Int): Socket {
        val socket = Socket()
        try {
            protect(socket)
            socket.connect(InetSocketAddress(host, port), timeoutMs)
        } catch (e: Exception) {
            socket.close()
            throw if (e is IOException) e else IOException(e.message, e)
        }
        return socket
    }

    /** On a device the socket's fd is handed to the protector; on the JVM there is no fd to get. */
    private fun protect(socket: Socket) {
        runCatching {
            socket.bind(null)
            ParcelFileDescriptor.fromSocket(socket).use { protector.protect(it.fd) }
        }
    }

    private fun accept(server: ServerSocket) {
        while (!server.isClosed) {
            val client = try {
                server.accept()
            } catch (_: IOException) {
                return
            }
            sockets += client
            thread(isDaemon = true, name = "agent-client") {
                try {
                    serve(client)
                } catch (_: IOException) {
                } finally {
                    runCatching { client.close() }
                    sockets -= client
                }
            }
        }
    }

    /** One SOCKS5 client: greeting, CONNECT, then the relay. */
    private fun serve(client: Socket) {
        client.soTimeout = CONNECT_TIMEOUT_MS
        val input = DataInputStream(client.getInputStream())
        val out = client.getOutputStream()
        // A first byte other than 5 ends the connection without a reply, while xray's socks
        // inbound also accepts SOCKS4 and 4a clients.
        if (input.readUnsignedByte() != 5) return
        val methods = ByteArray(input.readUnsignedByte()).also { input.readFully(it) }
        // Only the no-auth method is offered; xray's socks inbound can also require a username and
        // password when configured.
        if (0.toByte() !in methods) {
            out.write(byteArrayOf(5, 0xFF.toByte()))
            return
        }
        out.write(byteArrayOf(5, 0))
        input.readUnsignedByte()
        val command = input.readUnsignedByte()
        input.readUnsignedByte()
        val host = when (input.readUnsignedByte()) {
            1 -> InetAddress.getByAddress(ByteArray(4).also { input.readFully(it) }).hostAddress
            3 -> String(ByteArray(input.readUnsignedByte()).also { input.readFully(it) }, Charsets.UTF_8)
            4 -> InetAddress.getByAddress(ByteArray(16).also { input.readFully(it) }).hostAddress
            else -> return reply(out, 8)
        }
        val port = input.readUnsignedShort()
        // Only CONNECT is relayed and any other command gets reply 7; xray's socks inbound can
        // also carry UDP when its settings enable it.
        if (command != 1) return reply(out, 7)
        val remote = try {
            dial(host!!, port, CONNECT_TIMEOUT_MS)
        } catch (e: IOException) {
            return reply(out, if (e is UnknownHostException) 4 else 5)
        }
        sockets += remote
        try {
            reply(out, 0)
            client.soTimeout = 0
            val back = thread(isDaemon = true, name = "agent-relay") { pump(remote.getInputStream(), out, client) }
            pump(client.getInputStream(), remote.getOutputStream(), remote)
            back.join()
        } finally {
            runCatching { remote.close() }
            sockets -= remote
        }
    }

    private fun reply(out: OutputStream, code: Int) {
        out.write(byteArrayOf(5, code.toByte(), 0, 1, 0, 0, 0, 0, 0, 0))
        out.flush()
    }

    /** Copies until end of stream, then half-closes [to]'s socket. */
    private fun pump(from: InputStream, to: OutputStream, toSocket: Socket) {
        try {
            from.copyTo(to)
            to.flush()
        } catch (_: IOException) {
        } finally {
            runCatching { toSocket.shutdownOutput() }
        }
    }

    companion object {
        /** The stand-in's own version, answered to "xrayVersion". */
        const val VERSION = "0.1-standin"

        private const val CONNECT_TIMEOUT_MS = 10_000

        /** A query to the engine library; only "xrayVersion" ({"version": ...}) is known. */
        @JvmStatic
        fun request(method: String, params: JSONObject?): JSONObject =
            when (method) {
                "xrayVersion" -> JSONObject().put("version", VERSION)
                else -> throw IllegalArgumentException("The engine has no request \"$method\"")
            }
    }
}
