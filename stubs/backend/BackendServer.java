// Stand-in for the app's own server (https://api.example, ApiService), which cannot be reached here: a small
// HTTP server on loopback that answers every path ApiService calls in the app's Result shape {code, data, message}
// (code 200 = success; 0 for the two watermark calls), from stubs/backend/data.json. It also serves the share and
// profile pages of the video platform the parse calls read, the guide/service pages and the media files.
// Start it with BackendServer.start(0) (tests) or main (standalone); point the app at baseUrl() with the system
// property duoduo.baseUrl.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import backend.BackendStore.ApiError;

public class BackendServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final BackendStore store;
    private final PlatformPages pages;
    private final String origin;
    boolean log;

    private BackendServer(HttpServer http, ExecutorService executor, BackendStore store) {
        this.http = http;
        this.executor = executor;
        this.store = store;
        this.origin = "http://127.0.0.1:" + http.getAddress().getPort();
        this.pages = new PlatformPages(store.data, origin);
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the default data file (see {@link #defaultDataFile()}). */
    public static BackendServer start(int port) throws IOException {
        return start(port, defaultDataFile());
    }

    public static BackendServer start(int port, Path dataFile) throws IOException {
        BackendStore store = new BackendStore(dataFile);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        BackendServer server = new BackendServer(http, executor, store);
        http.createContext("/", server::handle);
        http.setExecutor(executor);
        http.start();
        return server;
    }

    /** The system property duoduo.backend.data, else stubs/backend/data.json under the working directory. */
    public static Path defaultDataFile() {
        String p = System.getProperty("duoduo.backend.data");
        return p != null ? Paths.get(p) : Paths.get("stubs", "backend", "data.json");
    }

    /** "http://127.0.0.1:<port>/" */
    public String baseUrl() {
        return origin + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    // ---- test hooks: only a test's own call pays an order or changes a VIP; nothing over HTTP does ----

    /** Marks an order (the tradeNo of a prepay answer) paid: a VIP order sets grade/type/expiry, a course order adds the holding. False if it was paid already. */
    public boolean markOrderPaid(String orderId) {
        return store.markOrderPaid(orderId);
    }

    public boolean isOrderPaid(String orderId) {
        return store.isOrderPaid(orderId);
    }

    /** The tradeNo of the user's latest order (paid or not), or null. */
    public String lastOrderId(int userId) {
        return store.lastOrderId(userId);
    }

    /** Sets a user's vipGrade and vipType (rank); type 8 (permanent) never expires, others expire in 30 days. */
    public void setVip(int userId, int grade, int type) {
        setVip(userId, grade, type, type == 8 || grade == 0 ? 0 : System.currentTimeMillis() / 1000 + 30 * 86400L);
    }

    /** As setVip, with the expiry in epoch seconds (0 = none). */
    public void setVip(int userId, int grade, int type, long expireSeconds) {
        store.setVip(userId, grade, type, expireSeconds);
    }

    /** The userId of a token, or null. */
    public Integer userIdOfToken(String token) {
        return store.userIdOfToken(token);
    }

    /** The share link of a platform post (data "platform.posts"), e.g. http://127.0.0.1:port/share/v1 */
    public String shareUrl(String postId) {
        return origin + "/share/" + postId;
    }

    /** The profile link of a platform author (data "platform.authors"), e.g. http://127.0.0.1:port/user/a1 */
    public String profileUrl(String authorId) {
        return origin + "/user/" + authorId;
    }

    // ---- HTTP ---------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = params(ex);
            if (log) System.out.println(method + " " + ex.getRequestURI() + (p.isEmpty() ? "" : " " + p));
            if (path.startsWith("/v1/") || path.startsWith("/v2/")) {
                api(ex, method, path.endsWith("/") ? path.substring(0, path.length() - 1) : path, p);
            } else {
                page(ex, method, path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", result(500, null, "服务器错误: " + e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The paths ApiService calls with POST (form fields); the others are GET (query). */
    private static final Set<String> POST_PATHS = Set.of("/v1/user/login", "/v1/user/info", "/v1/wechat/pay/prepay",
            "/v1/ali/pay/prepay", "/v1/lightning/material/wechat/pay", "/v1/lightning/material/ali/pay",
            "/v1/lightning/material/course/free/preorder");
    private static final Set<String> GET_PATHS = Set.of("/v1/lightning/material/course/categories",
            "/v1/lightning/material/videos", "/v1/lightning/material/courses", "/v1/lightning/material/course",
            "/v2/good/virtual", "/v1/lightning/material/courses/purchase/records", "/v1/koc/wx/office",
            "/v1/watermark/unifiedparse", "/v2/watermark");

    private void api(HttpExchange ex, String method, String path, Map<String, String> p) throws IOException {
        if (!POST_PATHS.contains(path) && !GET_PATHS.contains(path)) {
            sendJson(ex, 404, result(404, null, "接口不存在: " + path));
            return;
        }
        if (!method.equals(POST_PATHS.contains(path) ? "POST" : "GET")) {
            sendJson(ex, 405, result(405, null, "请求方法错误"));
            return;
        }
        String token = ex.getRequestHeaders().getFirst("token");
        if (token == null || token.isEmpty()) token = p.get("token");
        // unifiedparse and batchDownload answer code 0 on success (their callers' rule), the others 200
        boolean watermark = path.equals("/v1/watermark/unifiedparse") || path.equals("/v2/watermark");
        JsonElement data;
        try {
            switch (path) {
                case "/v1/user/login":
                    data = store.login(p.get("code"));
                    break;
                case "/v1/user/info":
                    data = store.userInfo(token);
                    break;
                case "/v1/lightning/material/course/categories":
                    data = store.categories();
                    break;
                case "/v1/lightning/material/videos":
                    data = store.videos(num(p, "categoryId", 0), num(p, "pageIdx", 1));
                    break;
                case "/v1/lightning/material/courses":
                    data = store.courses(token, optNum(p, "courseType"), optNum(p, "categoryId"), num(p, "pageIdx", 1));
                    break;
                case "/v1/lightning/material/course":
                    data = store.course(token, num(p, "courseId", null));
                    break;
                case "/v2/good/virtual":
                    data = store.vipGoods(num(p, "category", 0));
                    break;
                case "/v1/wechat/pay/prepay":
                    data = store.prepayVip(token, num(p, "goodId", null), "wechat");
                    break;
                case "/v1/ali/pay/prepay":
                    data = store.prepayVip(token, num(p, "goodId", null), "alipay");
                    break;
                case "/v1/lightning/material/wechat/pay":
                    data = store.prepayCourse(token, num(p, "goodId", null), num(p, "lightningMaterialCourseId", null), "wechat");
                    break;
                case "/v1/lightning/material/ali/pay":
                    data = store.prepayCourse(token, num(p, "goodId", null), num(p, "lightningMaterialCourseId", null), "alipay");
                    break;
                case "/v1/lightning/material/course/free/preorder":
                    data = store.freePreorder(token, num(p, "goodId", null), num(p, "lightningMaterialCourseId", null));
                    break;
                case "/v1/lightning/material/courses/purchase/records":
                    data = store.purchaseRecords(token, num(p, "courseType", null), num(p, "pageIdx", 1));
                    break;
                case "/v1/koc/wx/office":
                    data = store.service();
                    break;
                case "/v1/watermark/unifiedparse":
                    data = pages.parse(p.get("shareUrl"));
                    break;
                default: // "/v2/watermark"
                    data = pages.batch(p.get("shareUrl"), num(p, "cursor", 0));
                    break;
            }
        } catch (ApiError e) {
            sendJson(ex, 200, result(e.code, null, e.getMessage()));
            return;
        }
        sendJson(ex, 200, result(watermark ? 0 : 200, absolute(data), watermark ? "解析成功" : "success"));
    }

    /** Share/profile pages of the platform, guide and service pages, media files. */
    private void page(HttpExchange ex, String method, String path) throws IOException {
        if (!method.equals("GET") && !method.equals("HEAD")) {
            send(ex, 405, "text/plain; charset=utf-8", "method not allowed".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = null;
        if (path.startsWith("/share/")) html = pages.sharePage(path.substring(7));
        if (path.startsWith("/user/")) html = pages.profilePage(path.substring(6));
        if (path.startsWith("/page/")) html = PlatformPages.textPage(store.data, path.substring(6));
        if (html != null) {
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else if (store.mediaPaths.contains(path) && path.endsWith(".png")) {
            send(ex, 200, "image/png", MediaFiles.png(path));
        } else if (store.mediaPaths.contains(path) && path.endsWith(".mp4")) {
            send(ex, 200, "video/mp4", MediaFiles.mp4(path));
        } else {
            send(ex, 404, "text/html; charset=utf-8", "<html><body>404 页面不存在</body></html>".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Query parameters, plus the form fields of a form-encoded body. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        decode(ex.getRequestURI().getRawQuery(), p);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            decode(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
        }
        return p;
    }

    private static void decode(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            p.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** An int parameter; missing or empty gives def, or an error when def is null. */
    private static Integer num(Map<String, String> p, String name, Integer def) {
        String v = p.get(name);
        if (v == null || v.isEmpty()) {
            if (def == null) throw new ApiError(400, "缺少参数 " + name);
            return def;
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "参数错误 " + name);
        }
    }

    /** An int parameter, or null when it is missing. */
    private static Integer optNum(Map<String, String> p, String name) {
        return p.containsKey(name) && !p.get(name).isEmpty() ? num(p, name, null) : null;
    }

    /** Copies data with every path of this server (/media/, /page/, /share/, /user/) made an absolute URL. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) o.add(m.getKey(), absolute(m.getValue()));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(absolute(x));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()
                && e.getAsString().matches("/(media|page|share|user)/.*")) {
            return new JsonPrimitive(origin + e.getAsString());
        }
        return e;
    }

    private static String result(int code, JsonElement data, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        if (data != null) r.add("data", data);
        r.addProperty("message", message);
        return GSON.toJson(r);
    }

    private static void sendJson(HttpExchange ex, int status, String json) throws IOException {
        send(ex, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Standalone: java backend.BackendServer [port (default 8080)] [data file]. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        server.log = true;
        System.out.println("Backend stand-in on " + server.baseUrl() + " (data " + (args.length > 1 ? args[1] : defaultDataFile()) + ")");
        System.out.println("e.g. share link " + server.shareUrl("v1") + ", profile link " + server.profileUrl("a1")
                + "; run the app with -Dduoduo.baseUrl=" + server.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }
}
