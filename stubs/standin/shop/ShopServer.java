// Stand-in for the shop's server, used by tests and runs (see README). It is a small HTTP server
// (JDK com.sun.net.httpserver) on 127.0.0.1 that serves the shop API under /api/v1/shop (auth/session,
// auth/code, logout, config, plans, me, orders, orders/{id}, orders/{id}/cancel; errors as
// {"error","message"} with their status) and each subscription's links at /sub/{token}, as text or,
// with format=json, as JSON. All data lives in memory and is put there through the plain Java
// methods below; every answer is computed from the request and that stored state.
package standin.shop;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ShopServer {
    /** One entry of a subscription: the link plus the optional details of the JSON form. */
    public record Profile(String uri, String routeState, String gatewayName, String region) {
        public static Profile of(String uri) { return new Profile(uri, null, null, null); }
    }

    private static final String API = "/api/v1/shop";
    private static final SecureRandom RANDOM = new SecureRandom();

    private static final class Account {
        final String email; final String password; final boolean needsCode;
        String code; Sub sub;
        Account(String email, String password, boolean needsCode) {
            this.email = email; this.password = password; this.needsCode = needsCode;
        }
    }

    private static final class Sub {
        final String token = randomHex(16);
        long quotaBytes, usedBytes; Instant expiresAt; boolean disabled;
        List<Profile> profiles = new ArrayList<>();
    }

    private record PlanDef(String id, String name, String description, long quotaBytes,
                           int durationDays, long priceMicro, String product, String billing) {}

    private static final class OrderRec {
        String id, email, planId, planName, status = "pending", txHash, payAddress, chain, asset, contract;
        long quotaBytes, payAmountMicro; int durationDays, units, confirmations; Instant createdAt, expiresAt;
    }

    /** Thrown inside a handler to answer {"error":code,"message":message} with the given status. */
    private static final class Fail extends RuntimeException {
        final int status; final String code;
        Fail(int status, String code, String message) { super(message); this.status = status; this.code = code; }
    }

    private final int requestedPort;
    private HttpServer server;
    private final Map<String, Account> accounts = new HashMap<>();      // by lower-case email
    private final Map<String, String> sessions = new HashMap<>();       // token -> account key
    private final Map<String, PlanDef> plans = new LinkedHashMap<>();
    private final Map<String, OrderRec> orders = new LinkedHashMap<>();
    private final List<String> requests = new ArrayList<>();
    private int nextOrder = 1;
    private String supportContact, payAddress, chain = "tron", asset = "USDT-TRC20", contract;
    private boolean emailCodes, base64Feeds;
    private int confirmations = 1, windowMinutes = 30;

    public ShopServer() { this(0); }

    /** A fixed port for runs; 0 picks a free one. */
    public ShopServer(int port) { this.requestedPort = port; }

    // ---- lifecycle -------------------------------------------------------------------------

    /** Starts the stand-in alone: port [email password [needsCode]] adds one account. */
    public static void main(String[] args) throws IOException {
        ShopServer shop = new ShopServer(args.length > 0 ? Integer.parseInt(args[0]) : 8480).start();
        if (args.length >= 3) shop.addAccount(args[1], args[2], args.length > 3 && Boolean.parseBoolean(args[3]));
        System.out.println("shop stand-in on " + shop.baseUrl());
    }

    public synchronized ShopServer start() throws IOException {
        if (server != null) return this;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        HttpServer running;
        synchronized (this) { running = server; server = null; }
        // Stopped outside the lock: a request in flight holds it until it is answered.
        if (running != null) running.stop(0);
    }

    public synchronized int port() {
        if (server == null) throw new IllegalStateException("not started");
        return server.getAddress().getPort();
    }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    // ---- set-up and inspection for tests and runs ---------------------------------------------

    public synchronized void addAccount(String email, String password, boolean needsCode) {
        accounts.put(key(email), new Account(email.trim(), password, needsCode));
    }

    public synchronized void addPlan(String id, String name, String description, long quotaBytes,
                                     int durationDays, long priceMicro, String product, String billing) {
        plans.put(id, new PlanDef(id, name, description, quotaBytes, durationDays, priceMicro,
                product == null ? "vpn" : product, billing == null ? "duration" : billing));
    }

    public void addPlan(String id, String name, long quotaBytes, int durationDays, long priceMicro) {
        addPlan(id, name, null, quotaBytes, durationDays, priceMicro, "vpn", "duration");
    }

    /**
     * Gives the account a subscription (replacing any earlier one, with a new URL) and returns its
     * subscription URL. The state ("active", "expired", "quota-exhausted", "disabled") follows from
     * these numbers and {@link #setDisabled}.
     */
    public synchronized String setSubscription(String email, long quotaBytes, long usedBytes,
                                               Instant expiresAt, List<Profile> profiles) {
        Sub s = new Sub();
        s.quotaBytes = quotaBytes; s.usedBytes = usedBytes; s.expiresAt = expiresAt;
        s.profiles = new ArrayList<>(profiles);
        account(email).sub = s;
        return subscriptionUrl(s);
    }

    /** Shortcut: 100 GiB quota, nothing used, 30 days left, the given links. */
    public String setSubscription(String email, String... links) {
        List<Profile> list = new ArrayList<>();
        for (String l : links) list.add(Profile.of(l));
        return setSubscription(email, 100L << 30, 0, Instant.now().plus(Duration.ofDays(30)), list);
    }

    public synchronized void setProfiles(String email, List<Profile> profiles) { sub(email).profiles = new ArrayList<>(profiles); }

    public synchronized void setDisabled(String email, boolean disabled) { sub(email).disabled = disabled; }

    /** The account's subscription URL, or null when it has no subscription. */
    public synchronized String subscriptionUrl(String email) {
        Sub s = account(email).sub;
        return s == null ? null : subscriptionUrl(s);
    }

    public synchronized void setSupportContact(String contact) { supportContact = contact; }

    /** Feeds as many subscription servers give them: the links in base64, whatever the query asks. */
    public synchronized void setBase64Feeds(boolean on) { base64Feeds = on; }

    /** Payment settings; payments count as configured once an address is set. Null chain/asset keep the defaults. */
    public synchronized void setPayment(String address, String chain, String asset, String contract) {
        this.payAddress = address;
        this.chain = chain == null ? "tron" : chain;
        this.asset = asset == null ? "USDT-TRC20" : asset;
        this.contract = contract;
    }

    /** The last one-time code issued for the account, or null (a used code is gone). */
    public synchronized String lastCode(String email) { return account(email).code; }

    /** Signs the account in without HTTP and returns a valid token. */
    public synchronized String issueToken(String email) {
        String token = randomHex(24);
        sessions.put(token, key(account(email).email));
        return token;
    }

    /**
     * Marks an order paid and applies it to the account's subscription: a lapsed or missing
     * subscription starts afresh; the quota grows by the order's quota (0 = unmetered) and the
     * expiry moves on by the order's days (a plan with 0 days leaves the expiry as it is).
     */
    public synchronized void markPaid(String orderId, String txHash) {
        OrderRec o = order(orderId);
        o.status = "paid"; o.txHash = txHash; o.confirmations = confirmations;
        Account a = accounts.get(o.email);
        Instant now = Instant.now();
        Sub s = a.sub == null ? (a.sub = new Sub()) : a.sub;   // a null expiry means no end date
        if (!"active".equals(state(s))) { s.usedBytes = 0; s.quotaBytes = 0; s.disabled = false; s.expiresAt = null; }
        s.quotaBytes = o.quotaBytes <= 0 ? 0 : s.quotaBytes + o.quotaBytes;
        if (o.durationDays > 0) {
            Instant from = s.expiresAt != null && s.expiresAt.isAfter(now) ? s.expiresAt : now;
            s.expiresAt = from.plus(Duration.ofDays(o.durationDays));
        }
    }

    /** The order as the API sends it. */
    public synchronized JSONObject orderJson(String orderId) { return orderJson(order(orderId)); }

    public synchronized String orderStatus(String orderId) { return orderJson(order(orderId)).optString("status"); }

    /** Ids of the account's orders, newest first. */
    public synchronized List<String> orderIds(String email) {
        List<String> ids = new ArrayList<>();
        for (OrderRec o : ordersOf(key(email))) ids.add(o.id);
        return ids;
    }

    /** "METHOD /path" for every request so far, with "?query" appended when there was one. */
    public synchronized List<String> requests() { return new ArrayList<>(requests); }

    public synchronized void clearRequests() { requests.clear(); }

    // ---- HTTP ------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        int status = 200; String type = "application/json; charset=utf-8"; String body;
        try {
            synchronized (this) {
                String path = ex.getRequestURI().getRawPath(), query = ex.getRequestURI().getRawQuery();
                requests.add(ex.getRequestMethod() + " " + path + (query == null ? "" : "?" + query));
                Object result = route(ex, ex.getRequestMethod(), path, query);
                if (result instanceof String text) { body = text; type = "text/plain; charset=utf-8"; }
                else body = result.toString();
            }
        } catch (Fail f) {
            status = f.status;
            body = obj("error", f.code, "message", f.getMessage()).toString();
        } catch (RuntimeException e) {
            status = 500;
            body = obj("error", "INTERNAL", "message", String.valueOf(e)).toString();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    private Object route(HttpExchange ex, String method, String path, String query) throws IOException {
        if (path.startsWith("/sub/")) {
            need(method, "GET");
            return subscriptionFeed(decode(path.substring(5)), query);
        }
        if (!path.startsWith(API + "/")) throw new Fail(404, "NOT_FOUND", "No such endpoint: " + path);
        List<String> seg = Arrays.asList(path.substring(API.length() + 1).split("/", -1));
        String p = String.join("/", seg);
        switch (p) {
            case "auth/session": need(method, "POST"); return login(body(ex));
            case "auth/code": need(method, "POST"); return requestCode(body(ex));
            case "logout": need(method, "POST"); sessions.remove(authed(ex).token); return obj("ok", true);
            case "config": need(method, "GET"); return config();
            case "plans": need(method, "GET"); return plansJson();
            case "me": need(method, "GET"); return me(authed(ex).account);
            case "orders":
                if (method.equals("POST")) return createOrder(authed(ex).account, body(ex));
                need(method, "GET");
                JSONArray list = new JSONArray();
                for (OrderRec o : ordersOf(key(authed(ex).account.email))) list.put(orderJson(o));
                return list;
            default:
        }
        if (seg.size() >= 2 && seg.size() <= 3 && seg.get(0).equals("orders")
                && (seg.size() == 2 || seg.get(2).equals("cancel"))) {
            Account a = authed(ex).account;
            OrderRec o = orders.get(decode(seg.get(1)));
            if (o == null || !o.email.equals(key(a.email))) throw new Fail(404, "ORDER_NOT_FOUND", "No such order");
            if (seg.size() == 2) { need(method, "GET"); return orderJson(o); }
            need(method, "POST");
            orderJson(o); // brings a lapsed pending order to "expired"
            if (o.status.equals("paid")) throw new Fail(409, "ORDER_PAID", "This order is already paid");
            if (o.status.equals("pending")) o.status = "cancelled";
            return orderJson(o);
        }
        throw new Fail(404, "NOT_FOUND", "No such endpoint: " + path);
    }

    private JSONObject login(JSONObject in) {
        String email = str(in, "email"), password = str(in, "password"), code = str(in, "code");
        if (email == null || password == null) throw new Fail(400, "BAD_REQUEST", "Email and password are required");
        Account a = accounts.get(key(email));
        if (a == null || !a.password.equals(password)) throw new Fail(401, "INVALID_CREDENTIALS", "Wrong email or password");
        if (a.needsCode) {
            if (code == null || code.isEmpty()) throw new Fail(400, "CODE_REQUIRED", "Enter the code sent to your email");
            if (!code.equals(a.code)) throw new Fail(401, "INVALID_CODE", "The code is wrong or has expired");
            a.code = null;
        }
        String token = randomHex(24);
        sessions.put(token, key(a.email));
        return obj("token", token, "email", a.email);
    }

    private JSONObject requestCode(JSONObject in) {
        String email = str(in, "email");
        if (email == null || email.isBlank()) throw new Fail(400, "BAD_REQUEST", "Email is required");
        Account a = accounts.get(key(email));
        // Unknown addresses get the same answer, so the reply does not tell which accounts exist.
        if (a != null) a.code = String.format("%06d", RANDOM.nextInt(1_000_000));
        return obj("sent", true);
    }

    private JSONObject config() {
        JSONObject pay = obj("configured", payAddress != null, "address", payAddress, "chain", chain, "asset", asset,
                "contract", contract, "confirmations", confirmations, "windowMinutes", windowMinutes);
        return obj("payment", pay, "supportContact", supportContact, "emailCodes", emailCodes);
    }

    private JSONArray plansJson() {
        JSONArray arr = new JSONArray();
        for (PlanDef p : plans.values()) {
            arr.put(obj("id", p.id(), "name", p.name(), "description", p.description(), "quotaBytes", p.quotaBytes(),
                    "durationDays", p.durationDays(), "priceMicro", p.priceMicro(), "product", p.product(),
                    "billing", p.billing()));
        }
        return arr;
    }

    private JSONObject me(Account a) {
        Sub s = a.sub;
        if (s == null) return obj("email", a.email, "subscription", null);
        String state = state(s);
        JSONArray profiles = new JSONArray();
        for (Profile p : s.profiles) profiles.put(profileJson(p));
        return obj("email", a.email, "subscription", obj("active", state.equals("active"), "state", state,
                "usedBytes", s.usedBytes, "quotaBytes", s.quotaBytes, "expiresAt", iso(s.expiresAt),
                "subscriptionUrl", subscriptionUrl(s), "profiles", profiles));
    }

    private JSONObject createOrder(Account a, JSONObject in) {
        String planId = str(in, "planId");
        if (planId == null) throw new Fail(400, "BAD_REQUEST", "planId is required");
        int units = in.has("units") ? in.optInt("units", -1) : 1;
        if (units < 1) throw new Fail(400, "BAD_REQUEST", "units must be a whole number of at least 1");
        PlanDef plan = plans.get(planId);
        if (plan == null) throw new Fail(404, "PLAN_NOT_FOUND", "No such plan: " + planId);
        if (payAddress == null) throw new Fail(503, "PAYMENTS_UNAVAILABLE", "Payments are not set up");
        if (!plan.billing().equals("volume")) units = 1;
        OrderRec o = new OrderRec();
        o.id = "ord-" + (nextOrder++); o.email = key(a.email); o.planId = plan.id(); o.planName = plan.name();
        o.units = units; o.quotaBytes = plan.quotaBytes() * units; o.durationDays = plan.durationDays();
        o.payAmountMicro = Math.multiplyExact(plan.priceMicro(), (long) units);
        o.payAddress = payAddress; o.chain = chain; o.asset = asset; o.contract = contract;
        o.createdAt = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        o.expiresAt = o.createdAt.plus(Duration.ofMinutes(windowMinutes > 0 ? windowMinutes : 30));
        orders.put(o.id, o);
        return orderJson(o);
    }

    private Object subscriptionFeed(String token, String query) {
        Sub s = null;
        for (Account a : accounts.values()) if (a.sub != null && a.sub.token.equals(token)) s = a.sub;
        if (s == null) throw new Fail(404, "NOT_FOUND", "Unknown subscription");
        String state = state(s);
        if (!state.equals("active")) throw new Fail(403, "SUBSCRIPTION_INACTIVE", "Subscription is " + state);
        Map<String, String> q = new HashMap<>();
        if (query != null) for (String kv : query.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
        }
        if (base64Feeds) q.clear();
        List<String> protocols = q.containsKey("protocols") ? Arrays.asList(q.get("protocols").split(",")) : null;
        List<Profile> chosen = new ArrayList<>();
        for (Profile p : s.profiles) {
            int i = p.uri().indexOf("://");
            if (protocols == null || (i > 0 && protocols.contains(p.uri().substring(0, i)))) chosen.add(p);
        }
        if ("json".equals(q.get("format"))) {
            JSONArray arr = new JSONArray();
            for (Profile p : chosen) arr.put(profileJson(p));
            return obj("data", obj("profiles", arr));
        }
        StringBuilder text = new StringBuilder();
        for (Profile p : chosen) text.append(p.uri()).append('\n');
        return base64Feeds ? Base64.getEncoder().encodeToString(text.toString().getBytes(StandardCharsets.UTF_8)) : text.toString();
    }

    // ---- helpers ---------------------------------------------------------------------------

    private record Auth(String token, Account account) {}

    private Auth authed(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        String token = h != null && h.startsWith("Bearer ") ? h.substring(7).trim() : null;
        String k = token == null ? null : sessions.get(token);
        if (k == null || !accounts.containsKey(k)) throw new Fail(401, "UNAUTHORIZED", "Sign in first");
        return new Auth(token, accounts.get(k));
    }

    private JSONObject orderJson(OrderRec o) {
        if (o.status.equals("pending") && Instant.now().isAfter(o.expiresAt)) o.status = "expired";
        return obj("id", o.id, "planId", o.planId, "planName", o.planName, "status", o.status, "units", o.units,
                "quotaBytes", o.quotaBytes, "durationDays", o.durationDays, "payAmountMicro", o.payAmountMicro,
                "payAddress", o.payAddress, "address", o.payAddress, "chain", o.chain, "asset", o.asset,
                "contract", o.contract, "confirmations", o.confirmations, "txHash", o.txHash,
                "createdAt", iso(o.createdAt), "expiresAt", iso(o.expiresAt));
    }

    private static JSONObject profileJson(Profile p) {
        return obj("uri", p.uri(), "routeState", p.routeState(), "gatewayName", p.gatewayName(), "region", p.region());
    }

    private static String state(Sub s) {
        if (s.disabled) return "disabled";
        if (s.expiresAt != null && !Instant.now().isBefore(s.expiresAt)) return "expired";
        if (s.quotaBytes > 0 && s.usedBytes >= s.quotaBytes) return "quota-exhausted";
        return "active";
    }

    private List<OrderRec> ordersOf(String accountKey) {
        List<OrderRec> list = new ArrayList<>();
        for (OrderRec o : orders.values()) if (o.email.equals(accountKey)) list.add(0, o);
        return list;
    }

    private String subscriptionUrl(Sub s) { return baseUrl() + "/sub/" + s.token; }

    private Account account(String email) {
        Account a = accounts.get(key(email));
        if (a == null) throw new IllegalArgumentException("no account " + email);
        return a;
    }

    private Sub sub(String email) {
        Sub s = account(email).sub;
        if (s == null) throw new IllegalStateException("no subscription for " + email);
        return s;
    }

    private OrderRec order(String id) {
        OrderRec o = orders.get(id);
        if (o == null) throw new IllegalArgumentException("no order " + id);
        return o;
    }

    private static void need(String method, String wanted) {
        if (!method.equals(wanted)) throw new Fail(405, "METHOD_NOT_ALLOWED", "Use " + wanted);
    }

    private static JSONObject body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JSONObject();
        try { return new JSONObject(text); }
        catch (JSONException e) { throw new Fail(400, "MALFORMED", "Body is not a JSON object"); }
    }

    private static String str(JSONObject o, String name) {
        return o.isNull(name) ? null : String.valueOf(o.opt(name));
    }

    private static String key(String email) { return email.trim().toLowerCase(java.util.Locale.ROOT); }

    /** A JSON object from name/value pairs; null values are written as JSON null. */
    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1] == null ? JSONObject.NULL : kv[i + 1]);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o;
    }

    private static String iso(Instant t) { return t == null ? "" : t.truncatedTo(ChronoUnit.SECONDS).toString(); }

    private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
