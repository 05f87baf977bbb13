// Stand-in for the app's backend (HTTP .ashx commands, update index, web pages), which can't be had.
// A small working replacement for tests on this machine: data in memory, seeded from backend-data.json.
package stubs.backend;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The backend on 127.0.0.1:
 * <ul>
 * <li>POST (or GET) any {@code *.ashx} path: parameters Cmd, RequestSource, SessionKey, UserId, Args
 * (JSON of the request bean), form-urlencoded, as a JSON object body or in the query string. The
 * answer is {"Cmd","Result","Remark","Data"}, success iff Result &gt; 0. One {@link Handler} per
 * Cmd; commands not registered open need a live SessionKey + UserId.</li>
 * <li>GET /apk/&lt;package&gt;/index.json: the update index; the ApkUrl it names is served too.</li>
 * <li>GET /AppUI/* and /webtest/*: small HTML pages.</li>
 * </ul>
 * Start with {@link #start(int)}, end with {@link #stop()}; point the app at {@link #getBaseUrl()}
 * (system properties gwc.server.url, gwc.update.url).
 */
public final class BackendServer {

    private final BackendStore store;
    private final Gson gson;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Set<String> openCmds = new HashSet<>();
    /** Paths (or folders ending in '/') answered by their own handler instead of the command format. */
    private final Map<String, HttpHandler> routes = new HashMap<>();
    private final FeedbackCommands feedback;
    private final OilCommands oil;
    private HttpServer http;
    private ExecutorService executor;

    private BackendServer() {
        gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                .serializeNulls()
                .disableHtmlEscaping()
                .create();
        store = BackendStore.load(gson);
        store.orders = new OrderStore(this);
        UserCommands.register(this);
        BookingCommands.register(this);
        NotificationCommands.register(this);
        AddressCommands.register(this);
        VehicleCommands.register(this);
        ChargeCommands.register(this);
        DriverCommands.register(this);
        TaskHistoryCommands.register(this);
        TripCommands.register(this);
        AuditCommands.register(this);
        DispatchCommands.register(this);
        SettingsCommands.register(this);
        feedback = FeedbackCommands.register(this);
        BindingCommands.register(this);
        RentCarCommands.register(this);
        BookingChoiceCommands.register(this);
        OrderCommands.register(this);
        AreaSeed.load(this, "/backend-profile.json");
        oil = OilCommands.register(this);
    }

    /** Starts a server with fresh seed data; port 0 picks a free port. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer();
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.http.setExecutor(server.executor);
        server.http.createContext("/", server::serve);
        server.http.start();
        server.store.push = PushServer.start(server.store);
        server.store.data.settings.pushAddress = server.store.push.getAddress();
        return server;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        store.push.stop();
    }

    /** Adds a command that needs a logged-in session. */
    public void register(String cmd, Handler handler) {
        handlers.put(cmd, handler);
    }

    /** The handler registered for a command, or null (for a command that serves more than one area). */
    Handler handler(String cmd) {
        return handlers.get(cmd);
    }

    /** Adds a command open to callers without a session. */
    public void registerOpen(String cmd, Handler handler) {
        handlers.put(cmd, handler);
        openCmds.add(cmd);
    }

    /** Answers a path, or every path under a folder ending in '/', with its own handler. */
    void route(String path, HttpHandler handler) {
        routes.put(path, handler);
    }

    /** Test hook: the opinions (AddUserOpinion) the user has sent, oldest first. */
    public JsonArray opinionsOf(String phone) {
        synchronized (store) {
            return feedback.opinionsOf(phone);
        }
    }

    /** Test hook: the bytes of an uploaded picture by its file ID, or null. */
    public byte[] uploadedPicture(String fileId) {
        synchronized (store) {
            return feedback.uploadedBytes(fileId);
        }
    }

    /** The path an uploaded picture is served on, or null (for orders that keep photos). */
    String uploadedPath(String fileId) {
        return feedback.uploadedPath(fileId);
    }

    /**
     * Test hook: the station scans the QR code of the car's oil order waiting for payment and pays
     * the fuel with the car's card; false when the car has no such order.
     */
    public boolean stationPaysOil(String plateNo, String stationName, String goodsName, double price, double litres, double discount) {
        synchronized (store) {
            String code = oil.waitingCode(plateNo);
            return code != null && oil.stationPays(code, stationName, goodsName, price, litres, discount);
        }
    }

    /** Test hook: the verification code last sent to the phone and still valid, or null. */
    public String lastVerCode(String phone) {
        synchronized (store) {
            return store.lastVerCode(phone);
        }
    }

    /**
     * Test hook: the version the update index announces. The version name follows the code as
     * 1.0.(code-1), the scheme of the seed (code 1 = 1.0.0).
     */
    public void setLatestVersion(int versionCode, int minVersionCode) {
        synchronized (store) {
            store.data.update.versionCode = versionCode;
            store.data.update.minVersionCode = minVersionCode;
            store.data.update.versionName = "1.0." + (versionCode - 1);
        }
    }

    BackendStore store() {
        return store;
    }

    Gson gson() {
        return gson;
    }

    /**
     * Test hook: pushes a command with its Data to the user's push connection; false when the user
     * has none.
     */
    public boolean push(String userId, String cmd, JsonObject data) {
        return store.push.push(userId, cmd, data);
    }

    /** The push socket address ("ip:port") handed out at login: the push stand-in's. */
    String getPushAddress() {
        return store.data.settings.pushAddress;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        System.out.println(start(port).getBaseUrl());
    }

    // ---- HTTP

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            HttpHandler route = routes.get(path);
            if (route == null && path.lastIndexOf('/') > 0) {
                route = routes.get(path.substring(0, path.lastIndexOf('/') + 1));
            }
            if (route != null) {
                route.handle(exchange);
            } else if (path.endsWith(".ashx")) {
                answerCommand(exchange, path);
            } else if (path.startsWith("/apk/")) {
                answerApk(exchange, path);
            } else if (path.startsWith("/AppUI/") || path.startsWith("/webtest/")) {
                answerPage(exchange, path);
            } else {
                send(exchange, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void answerCommand(HttpExchange exchange, String path) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        JsonObject answer = new JsonObject();
        try {
            readParams(exchange, params);
            String cmd = params.get("Cmd");
            answer.addProperty("Cmd", cmd);
            JsonObject args = parseArgs(params.get("Args"));
            synchronized (store) {
                Handler handler = handlers.get(cmd);
                if (handler == null) {
                    throw new Failure(Failure.UNKNOWN_CMD, "不支持的命令：" + cmd);
                }
                BackendStore.Session session = null;
                if (!openCmds.contains(cmd)) {
                    session = store.findSession(params.get("SessionKey"), params.get("UserId"));
                    if (session == null) {
                        throw new Failure(Failure.SESSION_INVALID, "登录已失效，请重新登录");
                    }
                }
                Call call = new Call(path, params, args, session);
                Object data = handler.handle(call);
                answer.addProperty("Result", call.getResult());
                answer.addProperty("Remark", call.getRemark());
                answer.add("Data", data == null ? JsonNull.INSTANCE : gson.toJsonTree(data));
            }
        } catch (Failure f) {
            answer.addProperty("Result", f.getCode());
            answer.addProperty("Remark", f.getMessage());
            answer.add("Data", JsonNull.INSTANCE);
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
            // malformed parameters or Args members of the wrong type
            answer.addProperty("Result", Failure.FAILED);
            answer.addProperty("Remark", "参数错误：" + e.getMessage());
            answer.add("Data", JsonNull.INSTANCE);
        }
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** Query string, then the body: a JSON object or form-urlencoded. */
    private static void readParams(HttpExchange exchange, Map<String, String> params) throws IOException {
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                if (!v.isJsonNull()) {
                    params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } else {
            parseForm(body, params);
        }
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Args as an object; "" (the empty-body commands' "\"\"") and a missing Args give an empty one. */
    private static JsonObject parseArgs(String args) {
        if (args == null || args.trim().isEmpty()) {
            return new JsonObject();
        }
        JsonElement parsed = JsonParser.parseString(args);
        return parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
    }

    // ---- update index and its APK

    private void answerApk(HttpExchange exchange, String path) throws IOException {
        String json = null;
        byte[] apk = null;
        synchronized (store) {
            BackendStore.Update update = store.data.update;
            String dir = "/apk/" + update.packageName + "/";
            if (path.equals(dir + "index.json")) {
                byte[] bytes = apkBytes(update);
                JsonObject index = new JsonObject();
                index.addProperty("ApkName", update.apkName);
                index.addProperty("VersionCode", update.versionCode);
                index.addProperty("MinVersionCode", update.minVersionCode);
                index.addProperty("VersionName", update.versionName);
                index.addProperty("Size", String.format("%.2f", bytes.length / 1048576.0));
                index.addProperty("Changelog", update.changelog);
                index.addProperty("Md5", md5(bytes));
                index.addProperty("ApkUrl", getBaseUrl() + dir + update.apkName + ".apk");
                json = gson.toJson(index);
            } else if (path.equals(dir + update.apkName + ".apk")) {
                apk = apkBytes(update);
            }
        }
        if (json != null) {
            send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } else if (apk != null) {
            send(exchange, 200, "application/vnd.android.package-archive", apk);
        } else {
            send(exchange, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The placeholder file served as the APK of the announced version. */
    private static byte[] apkBytes(BackendStore.Update update) {
        return ("Placeholder APK of " + update.packageName + " " + update.versionName
                + " (version code " + update.versionCode + ")\n").getBytes(StandardCharsets.UTF_8);
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- web pages

    private void answerPage(HttpExchange exchange, String path) throws IOException {
        BackendStore.Page page;
        synchronized (store) {
            page = store.data.pages.get(path);
        }
        if (page == null) {
            send(exchange, 404, "text/html; charset=utf-8", html("页面不存在", path).getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "text/html; charset=utf-8", html(page.title, page.text).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String html(String title, String text) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head>\n"
                + "<body><h1>" + escape(title) + "</h1>\n<p>" + escape(text) + "</p></body></html>\n";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
