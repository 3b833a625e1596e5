// Stand-in for the app's backend (https://api.*.example/mv1/..., not reachable): an HttpsServer on
// 127.0.0.1:443 answering from seed.json and in-memory state. Each issue's routes live in their own
// file (e.g. AccountRoutes) with static register(BackendServer), called from routes() below.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class BackendServer {
    public static final int OK = 20200, BAD_REQUEST = 20400, TOKEN_REFUSED = 20401, NOT_FOUND = 20404;
    static final Gson GSON = new Gson();
    private static BackendServer running;

    /** The whole state: seed.json's tables (arrays of objects), changed in place by the routes. */
    public JsonObject db;
    private final Map<String, Route> routes = new HashMap<>();
    private final List<String> seeds = new java.util.ArrayList<>(List.of("seed.json"));
    private final Map<String, Integer> tokens = new HashMap<>();
    private HttpsServer http;
    private ExecutorService pool;

    public interface Handler {
        /** Returns the answer's data (anything Gson can write, or null; a byte[] goes out as a file). */
        Object handle(Req req) throws Fail;
    }

    /** Thrown by a handler: the answer carries this code and message (and data, if any). */
    public static class Fail extends Exception {
        final int code;
        final Object data;

        public Fail(int code, String msg) {
            this(code, msg, null);
        }

        public Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    private static class Route {
        final boolean login;
        final Handler handler;

        Route(boolean login, Handler handler) {
            this.login = login;
            this.handler = handler;
        }
    }

    /** One request: method, path after /mv1/, params from the query and the form or multipart body. */
    public static class Req {
        public String method, path, body = "";
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, List<String>> headers = new HashMap<>();
        /** The user the token names, or null. */
        public JsonObject user;
        /** The answer's msg on success. */
        public String msg = "success";

        public String param(String name) {
            return params.get(name);
        }

        /** The named param, or Fail 20400 when it is missing or empty. */
        public String need(String name) throws Fail {
            String v = params.get(name);
            if (v == null || v.trim().isEmpty()) throw new Fail(BAD_REQUEST, "缺少参数 " + name);
            return v.trim();
        }

        public int intParam(String name, int dflt) {
            try {
                return Integer.parseInt(params.get(name).trim());
            } catch (RuntimeException e) {
                return dflt;
            }
        }

        public String header(String name) {
            List<String> v = headers.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }
    }

    private void routes() {
        AccountRoutes.register(this);
        MineRoutes.register(this);
        StewardRoutes.register(this);
        PointsRoutes.register(this);
        NewsRoutes.register(this);
        SearchRoutes.register(this);
        HomeRoutes.register(this);
        CourseRoutes.register(this);
        OrderRoutes.register(this);
        ExamRoutes.register(this);
        LiveRoutes.register(this);
    }

    /** A path anyone may call; req.user is set when a valid token came. */
    public void on(String path, Handler handler) {
        routes.put(path, new Route(false, handler));
    }

    /** A path for logged-in users only: without a valid token it answers 20401. */
    public void auth(String path, Handler handler) {
        routes.put(path, new Route(true, handler));
    }

    public JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** The first row of the table whose field equals value (compared as text), or null. */
    public JsonObject find(String table, String field, Object value) {
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(String.valueOf(value))) return row;
        }
        return null;
    }

    /** A new id for a row of the table: one more than the largest. */
    public int nextId(String table) {
        int max = 0;
        for (JsonElement e : table(table)) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    /** A new token for the user, kept until reset (called by handlers, under the server's lock). */
    public String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id").getAsInt());
        return token;
    }

    /** Forgets a token (logging out). */
    public void dropToken(String token) {
        tokens.remove(token);
    }

    /**
     * One page of items by the params page (from 1) and limit (default 10):
     * {list, pagination:{page, limit, totalCount, pageCount}}.
     */
    public static Map<String, Object> page(Req req, List<?> items) {
        int limit = Math.max(1, req.intParam("limit", 10));
        int page = Math.max(1, req.intParam("page", 1));
        int from = Math.min(items.size(), (page - 1) * limit);
        Map<String, Object> pagination = new LinkedHashMap<>();
        pagination.put("page", page);
        pagination.put("limit", limit);
        pagination.put("totalCount", items.size());
        pagination.put("pageCount", (items.size() + limit - 1) / limit);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("list", items.subList(from, Math.min(items.size(), from + limit)));
        out.put("pagination", pagination);
        return out;
    }

    public static synchronized BackendServer start() throws Exception {
        if (running != null) return running;
        BackendServer s = new BackendServer();
        s.reset();
        s.routes();
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = BackendServer.class.getResourceAsStream("/stubserver/keystore.p12")) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        s.http = HttpsServer.create(new InetSocketAddress(System.getProperty("stub.ip", "127.0.0.1"), 443), 0);
        s.http.setHttpsConfigurator(new HttpsConfigurator(ssl));
        s.pool = Executors.newFixedThreadPool(4);
        s.http.setExecutor(s.pool);
        s.http.createContext("/mv1/", s::serve);
        s.http.start();
        return running = s;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running.pool.shutdown();
        }
        running = null;
    }

    /** Puts the state back to seed.json and forgets all tokens. */
    public synchronized void reset() {
        db = new JsonObject();
        for (String file : seeds) {
            try (InputStreamReader in = new InputStreamReader(
                    BackendServer.class.getResourceAsStream("/stubserver/" + file), StandardCharsets.UTF_8)) {
                // A table named in several seed files holds the rows of all of them.
                JsonParser.parseReader(in).getAsJsonObject().entrySet().forEach(e -> {
                    if (db.has(e.getKey()) && e.getValue().isJsonArray()) db.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                    else db.add(e.getKey(), e.getValue());
                });
            } catch (Exception e) {
                throw new IllegalStateException("stubserver/" + file, e);
            }
        }
        tokens.clear();
    }

    /** Adds a seed file's tables (a routes file calls this for its own data); reset reloads them all. */
    public void seed(String file) {
        seeds.add(file);
        reset();
    }

    private void serve(HttpExchange ex) {
        Map<String, Object> answer = new LinkedHashMap<>();
        int status = 200;
        byte[] file = null;
        String range = null;
        try {
            Req req = read(ex);
            Route route = routes.get(req.path);
            // "a/b/*" answers "a/b/<id>" when no route has that exact path.
            if (route == null && req.path.contains("/")) route = routes.get(req.path.substring(0, req.path.lastIndexOf('/')) + "/*");
            if (route == null) {
                status = 404;
                throw new Fail(NOT_FOUND, "no such path: " + req.path);
            }
            // The token comes in the Authorization header (the app) or as tk (web pages).
            String token = req.header("Authorization") != null ? req.header("Authorization") : req.param("tk");
            synchronized (this) {
                Integer id = token == null ? null : tokens.get(token);
                req.user = id == null ? null : find("users", "id", id);
                if (route.login && req.user == null) throw new Fail(TOKEN_REFUSED, "请先登录");
                Object data = route.handler.handle(req);
                if (data instanceof byte[]) {
                    file = (byte[]) data;
                    range = req.header("Range");
                }
                answer.put("code", OK);
                answer.put("msg", req.msg);
                answer.put("data", data);
            }
        } catch (Fail f) {
            answer.put("code", f.code);
            answer.put("msg", f.getMessage());
            answer.put("data", f.data);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer.put("code", 20500);
            answer.put("msg", String.valueOf(e));
        }
        if (file != null) {
            sendFile(ex, file, range);
            return;
        }
        try {
            byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A handler's byte[] goes out as a file, in 2 KB parts 0.1 s apart; a "Range: bytes=N-" asks for the rest from N (206). */
    private static void sendFile(HttpExchange ex, byte[] file, String range) {
        int from = 0;
        if (range != null && range.startsWith("bytes=")) {
            String start = range.substring(6, range.indexOf('-') < 0 ? range.length() : range.indexOf('-'));
            from = Math.min(file.length, Integer.parseInt(start.trim()));
        }
        try {
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            ex.getResponseHeaders().set("Accept-Ranges", "bytes");
            if (from > 0) ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (file.length - 1) + "/" + file.length);
            ex.sendResponseHeaders(from > 0 ? 206 : 200, file.length - from);
            // In parts, a little apart, as a network brings them (a download can be paused midway).
            try (OutputStream os = ex.getResponseBody()) {
                for (int at = from; at < file.length; at += 2048) {
                    os.write(file, at, Math.min(2048, file.length - at));
                    os.flush();
                    java.util.concurrent.locks.LockSupport.parkNanos(100_000_000L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static Req read(HttpExchange ex) throws Exception {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        req.path = ex.getRequestURI().getPath().substring("/mv1/".length());
        req.headers.putAll(ex.getRequestHeaders());
        parseQuery(ex.getRequestURI().getRawQuery(), req.params);
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(raw, StandardCharsets.UTF_8), req.params);
        } else if (type.startsWith("multipart/form-data")) {
            // Each part: headers, a blank line, then the content; ISO-8859-1 keeps the bytes as they are.
            String all = new String(raw, StandardCharsets.ISO_8859_1);
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                if (head.contains("filename=")) req.files.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
                else req.params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        } else {
            req.body = new String(raw, StandardCharsets.UTF_8);
        }
        return req;
    }

    private static void parseQuery(String query, Map<String, String> into) throws Exception {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) into.put(URLDecoder.decode(pair, "UTF-8"), "");
            else into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("BackendServer: https://api.*.example/mv1/ on 127.0.0.1:443");
    }
}
