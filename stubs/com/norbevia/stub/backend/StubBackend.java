/*
 * Stand-in backend: a small local replacement for the app's backend, the health-data service and
 * its SDK's backend, and the ActionCable socket, none of which can be reached here. It answers the
 * endpoints the app's data operations call from in-memory state seeded from seed.json (beside this
 * file), over the JDK's HTTP server; the /cable socket runs on a second port (see Cable).
 *
 * Run on its own:  java -cp <classes and Gson, Java-WebSocket, slf4j> com.norbevia.stub.backend.StubBackend [port] [cablePort]
 * In-process:      StubBackend backend = StubBackend.start(0); ... backend.apiUrl() ... backend.stop();
 */
package com.norbevia.stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.norbevia.stub.backend.Json.*;

public final class StubBackend {
    /** The app's API base path; requests may come with or without it. */
    public static final String API_PATH = "/mobile-api/v1";

    static final int PUBLIC = 0, USER = 1, COACH = 2, RESET_OK = 3;

    private HttpServer http;
    private final ExecutorService pool;
    private final List<Route> routes = new ArrayList<>();
    final Store store;
    final Cable cable;
    private final List<String> requests = java.util.Collections.synchronizedList(new ArrayList<>());
    private volatile boolean log = Boolean.getBoolean("stub.log");

    private StubBackend(int port, int cablePort) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        store = new Store("http://" + loopback.getHostAddress() + ":" + http.getAddress().getPort());
        cable = new Cable(store, new InetSocketAddress(loopback, cablePort));
        new AuthApi(store, this);
        new ProgramApi(store, this);
        new ResourceApi(store, this);
        new DataApi(store, this);
        new CommunityApi(store, this);
        new MessageApi(store, this, cable);
        new CoachApi(store, this);
        new HealthApi(store, this);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        cable.open();
    }

    /** Stops listening, as a server gone down: connections to its port are refused until {@link #up()}. */
    public void down() {
        http.stop(0);
    }

    /** Listens again on the same port, with the same state. */
    public void up() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port()), 0);
        server.setExecutor(pool);
        server.createContext("/", this::serve);
        server.start();
        http = server;
    }

    /** Starts on the given port (0 picks a free one), with the cable socket on a free port. */
    public static StubBackend start(int port) throws IOException {
        return start(port, 0);
    }

    public static StubBackend start(int port, int cablePort) throws IOException {
        return new StubBackend(port, cablePort);
    }

    public void stop() {
        http.stop(0);
        cable.close();
        pool.shutdownNow();
    }

    public int port() {
        return Integer.parseInt(store.base.substring(store.base.lastIndexOf(':') + 1));
    }

    /** Root of the server, e.g. http://127.0.0.1:8080; the health-data hosts map to it as well. */
    public String baseUrl() {
        return store.base;
    }

    /** The app's API base path on this server, ending in a slash. */
    public String apiUrl() {
        return store.base + API_PATH + "/";
    }

    /** The ActionCable socket, e.g. ws://127.0.0.1:8081/cable. */
    public String cableUrl() {
        return cable.url();
    }

    /** Closes every cable connection from the server's side, as a dropped network would. */
    public void dropCableConnections() {
        cable.dropAll();
    }

    // ---- hooks for tests and the start command

    /** Each request answered so far, as "METHOD path" (the path without the API base). */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The code the last send_password_code mailed to this address, or null. */
    public String passwordCode(String email) {
        synchronized (store) {
            return store.resetCodes.get(email.trim().toLowerCase());
        }
    }

    /** Expires every access token now, so the next call must refresh. */
    public void expireAccessTokens() {
        synchronized (store) {
            store.byAccess.values().forEach(t -> t.expiresAt = 0);
        }
    }

    /** App versions below this get OUTDATED_APP_VERSION. */
    public void setMinAppVersion(String version) {
        synchronized (store) {
            store.settings().addProperty("minAppVersion", version);
        }
    }

    /**
     * The health-data SDK user with this user id or device identifier as stored, with its push
     * counts under "pushes" and the last body pushed of each type under "last_<type>"; null if none.
     */
    public JsonObject terraUser(String idOrDevice) {
        synchronized (store) {
            JsonObject user = first(store.list("terraUsers"), t -> is(t, "user_id", idOrDevice) || is(t, "device", idOrDevice));
            return user == null ? null : user.deepCopy();
        }
    }

    /** Copies of the entries of a state list (e.g. "tasks", "metrics") whose key has this value. */
    public List<JsonObject> items(String list, String key, Object value) {
        synchronized (store) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject item : objs(store.list(list))) if (is(item, key, value)) out.add(item.deepCopy());
            return out;
        }
    }

    /** Archives (or restores) an account in the organisation it is in: its profile there then carries account_disabled_at. */
    public void setAccountDisabled(String email, boolean disabled) {
        synchronized (store) {
            Store.activeMembership(store.userByEmail(email)).add("account_disabled_at", disabled ? of(now()) : null);
        }
    }

    /** Sends a text message from one participant of a conversation to the other, as save_message does. */
    public void sendMessage(String fromEmail, String toEmail, String text) {
        synchronized (store) {
            JsonObject from = store.userByEmail(fromEmail), to = store.userByEmail(toEmail);
            MessageApi.send(store, cable, from, MessageApi.conversationBetween(store, from, to), o("body", text));
        }
    }

    /** Publishes a post by this member in a community, as save_community_post does. */
    public void post(String email, int communityId, String text) {
        synchronized (store) {
            store.list("posts").add(o("id", store.next(), "community_id", communityId, "user_id", Store.id(store.userByEmail(email)),
                "community_post_id", null, "description", text, "created_at", now(), "updated_at", now(), "image_urls", List.of(),
                "pinned", false, "pinned_by", null, "mentioned_members_ids", List.of(), "mentioned_coaches_ids", List.of()));
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int cablePort = args.length > 1 ? Integer.parseInt(args[1]) : (port == 0 ? 0 : port + 1);
        StubBackend backend = start(port, cablePort);
        backend.log = true;
        System.out.println("Stand-in backend on " + backend.baseUrl());
        System.out.println("  API base:  " + backend.apiUrl());
        System.out.println("  cable:     " + backend.cableUrl());
        for (JsonObject u : objs(backend.store.list("users")))
            System.out.println("  account:   " + str(u, "email") + " / " + str(u, "password") + " (" + str(u, "role") + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            backend.stop();
        }
    }

    // ---- routing

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final int access;
        final Handler handler;

        Route(String method, String regex, int access, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(regex);
            this.access = access;
            this.handler = handler;
        }
    }

    /** Routes are tried in the order added; the first whose method and path match answers. */
    void on(String method, String regex, int access, Handler h) {
        routes.add(new Route(method, regex, access, h));
    }

    /** An error answered with the app's ErrorResponseDTO body, {"error": null, "errorCode": code}. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String code) {
            super(code);
            this.status = status;
        }
    }

    /** A non-JSON answer: bytes with a content type, or a redirect when location is set. */
    static final class Raw {
        final int status;
        final byte[] data;
        final String type;
        final String location;

        Raw(int status, byte[] data, String type, String location) {
            this.status = status;
            this.data = data;
            this.type = type;
            this.location = location;
        }

        static Raw text(String text, String type) {
            return new Raw(200, text.getBytes(StandardCharsets.UTF_8), type, null);
        }

        static Raw redirect(String location) {
            return new Raw(302, new byte[0], "text/plain", location);
        }
    }

    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query;
        final Headers headers;
        final byte[] bytes;
        Matcher m;
        Store.Token token;
        JsonObject user;
        private JsonElement json;

        Req(String method, String path, Map<String, String> query, Headers headers, byte[] bytes) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.bytes = bytes;
        }

        String p(int group) {
            return m.group(group);
        }

        String q(String key) {
            String v = query.get(key);
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        Integer qi(String key) {
            try {
                return q(key) == null ? null : Integer.valueOf(q(key).trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, "INVALID_PARAMETER");
            }
        }

        String header(String name) {
            return headers.getFirst(name);
        }

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }

        JsonElement json() {
            if (json == null) json = parse(text());
            return json;
        }

        /** The body as an object; a bare JSON string (as postObject sends "") counts as empty. */
        JsonObject body() {
            return json().isJsonObject() ? json().getAsJsonObject() : new JsonObject();
        }

        Map<String, String> form() {
            return parseQuery(text());
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(decode(k), decode(v));
        }
        return out;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = decode(ex.getRequestURI().getRawPath().replace("+", "%2B"));
        if (path.startsWith(API_PATH)) path = path.substring(API_PATH.length());
        Req r = new Req(method, path, parseQuery(ex.getRequestURI().getRawQuery()), ex.getRequestHeaders(),
            ex.getRequestBody().readAllBytes());
        int status;
        Object result;
        try {
            result = dispatch(r);
            status = 200;
        } catch (ApiError e) {
            status = e.status;
            result = o("error", null, "errorCode", e.getMessage());
        } catch (JsonParseException | IllegalStateException | NumberFormatException | ClassCastException e) {
            status = 400;
            result = o("error", null, "errorCode", "BAD_REQUEST");
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            result = o("error", null, "errorCode", "INTERNAL_ERROR");
        }
        requests.add(method + " " + path);
        if (log) System.out.println(method + " " + ex.getRequestURI() + " -> " + (result instanceof Raw ? ((Raw) result).status : status));
        byte[] data;
        String type;
        if (result instanceof Raw) {
            Raw raw = (Raw) result;
            status = raw.status;
            data = raw.data;
            type = raw.type;
            if (raw.location != null) ex.getResponseHeaders().set("Location", raw.location);
        } else {
            data = of(result).toString().getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private Object dispatch(Req r) throws Exception {
        Route found = null;
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (route.method.equals(r.method)) {
                found = route;
                r.m = m;
                break;
            }
        }
        if (found == null) throw new ApiError(pathKnown ? 405 : 404, pathKnown ? "METHOD_NOT_ALLOWED" : "NOT_FOUND");
        synchronized (store) {
            if (r.path.startsWith("/api/") || r.path.startsWith("/oauth/")) checkVersion(r);
            if (found.access != PUBLIC) authenticate(r, found.access);
            return found.handler.handle(r);
        }
    }

    private void checkVersion(Req r) {
        String version = r.header("X-Mobile-App-Version");
        String min = str(store.settings(), "minAppVersion");
        if (version != null && min != null && compareVersions(version, min) < 0) throw new ApiError(426, "OUTDATED_APP_VERSION");
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseLeadingInt(x[i]) : 0, q = i < y.length ? parseLeadingInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parseLeadingInt(String s) {
        String digits = s.replaceAll("^(\\d*).*$", "$1");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** Bearer tokens issued by /oauth/token; reset tokens only where a route allows them. */
    private void authenticate(Req r, int access) {
        String header = r.header("Authorization");
        if (header == null || !header.startsWith("Bearer ")) throw new ApiError(401, "UNAUTHORIZED");
        Store.Token t = store.byAccess.get(header.substring(7).trim());
        if (t == null) throw new ApiError(401, "INVALID_TOKEN");
        if (t.expiresAt < System.currentTimeMillis()) throw new ApiError(401, "TOKEN_EXPIRED");
        if (t.reset && access != RESET_OK) throw new ApiError(401, "INVALID_TOKEN");
        r.token = t;
        r.user = store.user(t.userId);
        if (r.user == null) throw new ApiError(401, "INVALID_TOKEN");
        if (access == COACH && !Store.isCoach(r.user)) throw new ApiError(403, "FORBIDDEN");
    }

    // ---- shared by the handlers

    /**
     * The member a call is about: the caller, or the client named by id when the caller is that
     * client's coach (or the client themself).
     */
    JsonObject subject(Req r, Object clientId) {
        if (clientId == null || clientId.toString().isBlank() || is(r.user, "id", clientId)) return r.user;
        JsonObject client = store.user(clientId);
        if (client == null) throw new ApiError(404, "USER_NOT_FOUND");
        if (!store.coaches(r.user, client)) throw new ApiError(403, "FORBIDDEN");
        return client;
    }

    static ApiError notFound() {
        return new ApiError(404, "NOT_FOUND");
    }

    static JsonObject ok() {
        return o("result", "ok");
    }
}
