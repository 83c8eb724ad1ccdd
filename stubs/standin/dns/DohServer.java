// Stand-in for a DNS-over-HTTPS resolver, used by tests and runs (see README). It is a small HTTP
// server (JDK com.sun.net.httpserver) on 127.0.0.1 that answers the JSON form of DoH:
// GET /dns-query?type=A&name=<host> gives {"Status":0,"Answer":[{"name","type":1,"TTL","data"}]}
// for a host put in its table with addHost, and {"Status":3} (NXDOMAIN) for any other.
package standin.dns;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public final class DohServer {
    /**
     * Every answer carries this one fixed TTL, where a real resolver sends each record's remaining
     * TTL.
     */
    private static final int TTL = 300;

    private final int requestedPort;
    private HttpServer server;
    private final Map<String, String> hosts = new HashMap<>();      // by lower-case name

    /** A fixed port for runs; 0 picks a free one. */
    public DohServer(int port) { this.requestedPort = port; }

    /** Starts the stand-in alone: port [name address ...] adds each pair to its table. */
    public static void main(String[] args) throws IOException {
        DohServer doh = new DohServer(args.length > 0 ? Integer.parseInt(args[0]) : 8453).start();
        for (int i = 1; i + 1 < args.length; i += 2) doh.addHost(args[i], args[i + 1]);
        System.out.println("DoH stand-in on http://127.0.0.1:" + doh.server.getAddress().getPort() + "/dns-query");
    }

    public DohServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        server.createContext("/dns-query", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The IPv4 address that an A query for {@code name} answers. */
    public synchronized void addHost(String name, String address) {
        hosts.put(name.toLowerCase(), address);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        String name = query.getOrDefault("name", "");
        String address;
        synchronized (this) { address = hosts.get(name.toLowerCase()); }
        // Only type=A for a listed name gets an answer here. Any other type, even for a listed
        // name, gives Status 3, where a real resolver answers Status 0 with no records. A numeric
        // type such as type=1 is not understood.
        String answer = address != null && "A".equals(query.get("type"))
                ? "{\"Status\":0,\"Answer\":[{\"name\":" + JSONObject.quote(name + ".") + ",\"type\":1,\"TTL\":" + TTL
                        + ",\"data\":" + JSONObject.quote(address) + "}]}"
                : "{\"Status\":3}";
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/dns-json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
