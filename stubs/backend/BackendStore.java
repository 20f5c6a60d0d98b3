// Stand-in for the app's own server (https://api.example): the data of stubs/backend/data.json plus the
// users, tokens, orders and holdings made while it runs, and the rules of every call (see BackendServer).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class BackendStore {

    /** A failed call: answered as {code, message} (HTTP 200), the shape the app's callers read. */
    public static class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class User {
        int id;
        String token, nickName, headUrl, openId;
        int vipGrade, rank;
        long vipExpireDate; // seconds; 0 = none (or never, for a permanent VIP)
        long createTime;    // milliseconds
        final List<Holding> holdings = new ArrayList<>();
    }

    static class Holding {
        int courseId, payAmount;
        long payTime; // seconds
        String tradeNo;
    }

    static class Order {
        String id, kind, channel; // kind "vip" or "course"; channel "wechat", "alipay" or "free"
        int userId, goodId, courseId, amount;
        boolean paid;
    }

    final JsonObject data;
    final Set<String> mediaPaths = new HashSet<>();
    private final Map<String, User> usersByCode = new LinkedHashMap<>();
    private final Map<String, User> usersByToken = new LinkedHashMap<>();
    private final Map<Integer, User> usersById = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private int nextUserId = 10001;
    private int nextOrder = 1;

    public BackendStore(Path dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        collectMedia(data);
    }

    private void collectMedia(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) collectMedia(m.getValue());
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) collectMedia(x);
        } else if (e.isJsonPrimitive() && e.getAsString().startsWith("/media/")) {
            mediaPaths.add(e.getAsString());
        }
    }

    // ---- users -------------------------------------------------------------------------------

    /** v1/user/login/: a WeChat code gives a stored user (a new code makes a new user). */
    public synchronized JsonObject login(String code) {
        if (code == null || code.isEmpty()) throw new ApiError(400, "code不能为空");
        User u = usersByCode.get(code);
        if (u == null) {
            u = new User();
            u.id = nextUserId++;
            u.token = UUID.randomUUID().toString().replace("-", "");
            u.nickName = "微信用户" + u.id;
            u.headUrl = data.get("defaultAvatar").getAsString();
            u.openId = "o" + hex(digest("MD5", code)).substring(0, 27);
            u.createTime = System.currentTimeMillis();
            usersByCode.put(code, u);
            usersByToken.put(u.token, u);
            usersById.put(u.id, u);
        }
        return profile(u);
    }

    /** v1/user/info: the user of the token. */
    public synchronized JsonObject userInfo(String token) {
        return profile(user(token));
    }

    /** The user of a token: no token or an unknown one is an error 401. */
    synchronized User user(String token) {
        if (token == null || token.isEmpty()) throw new ApiError(401, "请先登录");
        User u = usersByToken.get(token);
        if (u == null) throw new ApiError(401, "登录已失效，请重新登录");
        expireVip(u);
        return u;
    }

    private User userOrNull(String token) {
        User u = token == null ? null : usersByToken.get(token);
        if (u != null) expireVip(u);
        return u;
    }

    private void expireVip(User u) {
        if (u.vipExpireDate > 0 && u.vipExpireDate * 1000 <= System.currentTimeMillis()) {
            u.vipGrade = 0;
            u.rank = 0;
            u.vipExpireDate = 0;
        }
    }

    private JsonObject profile(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.id);
        o.addProperty("token", u.token);
        o.addProperty("nickName", u.nickName);
        o.addProperty("headUrl", u.headUrl);
        o.addProperty("openId", u.openId);
        o.addProperty("sex", 0);
        o.addProperty("userType", 0);
        o.addProperty("vipGrade", u.vipGrade);
        o.addProperty("rank", u.rank);
        o.addProperty("vipExpireDate", u.vipExpireDate);
        o.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(u.createTime)));
        o.addProperty("createTimeTimestamp", String.valueOf(u.createTime));
        return o;
    }

    // ---- lists and details --------------------------------------------------------------------

    /** v1/lightning/material/course/categories/: the course and material categories. */
    public JsonArray categories() {
        return data.getAsJsonArray("courseCategories").deepCopy();
    }

    /** v1/lightning/material/videos/: home videos of a category (0 = recommended), pageIdx from 1. */
    public JsonObject videos(int categoryId, int pageIdx) {
        String categoryName = categoryId == 0 ? "推荐" : name(data.getAsJsonArray("videoCategories"), categoryId, -1);
        List<JsonObject> all = select("videos", v -> categoryId == 0 ? bool(v, "recommend") : num(v, "categoryId") == categoryId);
        JsonObject page = page(all.size(), pageIdx);
        JsonArray videos = new JsonArray();
        for (JsonObject v : slice(all, page)) {
            JsonObject o = v.deepCopy();
            o.remove("recommend");
            o.addProperty("categoryName", name(data.getAsJsonArray("videoCategories"), num(v, "categoryId"), -1));
            o.addProperty("posterOrigin", str(v, "poster"));
            o.addProperty("posterPreview", str(v, "poster"));
            o.addProperty("videoOrigin", str(v, "url"));
            o.addProperty("videoPreview", str(v, "url"));
            o.addProperty("updateTime", str(v, "createTime"));
            o.addProperty("valid", true);
            o.addProperty("collected", false);
            videos.add(o);
        }
        page.add("videos", videos);
        return page;
    }

    /** v1/lightning/material/courses/: courses (courseType 0) or materials (1); categoryId null = all, 0 = recommended. */
    public synchronized JsonObject courses(String token, Integer courseType, Integer categoryId, int pageIdx) {
        if (categoryId != null && categoryId != 0) {
            name(data.getAsJsonArray("courseCategories"), categoryId, courseType == null ? -1 : courseType);
        }
        User u = userOrNull(token);
        List<JsonObject> all = select("courses", c -> (courseType == null || num(c, "courseType") == courseType)
                && (categoryId == null || (categoryId == 0 ? bool(c, "recommend") : num(c, "categoryId") == categoryId)));
        JsonObject page = page(all.size(), pageIdx);
        JsonArray list = new JsonArray();
        for (JsonObject c : slice(all, page)) list.add(courseJson(c, u, false));
        page.add("collegeMaterials", list);
        return page;
    }

    /** v1/lightning/material/course/: one course with isPay for the token's user (if any). */
    public synchronized JsonObject course(String token, int courseId) {
        return courseJson(courseById(courseId), userOrNull(token), true);
    }

    /**
     * A course as the app's Course (details: isPay/isValid) or MaterialPage.Material / CourseItem /
     * CourseOrder.Course (lists: pay/valid). The netdisk code, QR and link go only to a user who holds it.
     */
    private JsonObject courseJson(JsonObject c, User u, boolean detailNames) {
        JsonObject o = c.deepCopy();
        int id = num(c, "id");
        boolean held = u != null && holding(u, id) != null;
        JsonObject good = c.getAsJsonObject("good");
        JsonObject pan = o.getAsJsonObject("pan");
        o.remove("valid");
        o.addProperty(detailNames ? "isValid" : "valid", bool(c, "valid"));
        o.addProperty(detailNames ? "isPay" : "pay", held);
        o.addProperty("categoryName", name(data.getAsJsonArray("courseCategories"), num(c, "categoryId"), num(c, "courseType")));
        o.addProperty("coverOrigin", str(c, "cover"));
        o.addProperty("goodId", num(good, "id"));
        o.addProperty("goodName", str(good, "desc"));
        o.addProperty("panId", num(pan, "id"));
        o.add("posters", new JsonArray());
        if (held) {
            o.addProperty("panSecret", str(pan, "code"));
        } else {
            pan.remove("code");
            pan.remove("qrCode");
            o.remove("panUrl");
        }
        return o;
    }

    /** v2/good/virtual/: the VIP goods (category 0). */
    public JsonObject vipGoods(int category) {
        JsonArray goods = new JsonArray();
        if (category == 0) {
            for (JsonElement g : data.getAsJsonArray("vipGoods")) {
                JsonObject o = g.getAsJsonObject().deepCopy();
                o.remove("rank");
                int days = num(o, "duration");
                if (days > 0) o.addProperty("amountPerDay", Math.round(num(o, "actualPrice") * 100.0 / days) / 100.0);
                goods.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("goods", goods);
        return o;
    }

    /** v1/koc/wx/office: the customer service contact. */
    public JsonObject service() {
        return data.getAsJsonObject("service").deepCopy();
    }

    // ---- orders, payments, holdings -----------------------------------------------------------

    /** v1/wechat/pay/prepay/ and v1/ali/pay/prepay/: an unpaid order for a VIP good. */
    public synchronized JsonObject prepayVip(String token, int goodId, String channel) {
        User u = user(token);
        JsonObject good = vipGood(goodId);
        Order o = newOrder(u, "vip", goodId, 0, num(good, "actualPrice"), channel);
        return payFields(o, str(good, "desc"));
    }

    /** v1/lightning/material/wechat/pay/ and .../ali/pay/: an unpaid order for one course. */
    public synchronized JsonObject prepayCourse(String token, int goodId, int courseId, String channel) {
        User u = user(token);
        JsonObject c = courseOfGood(courseId, goodId);
        if (holding(u, courseId) != null) throw new ApiError(409, "已拥有该资料，请在我的课程/素材中查看");
        Order o = newOrder(u, "course", goodId, courseId, num(c.getAsJsonObject("good"), "actualPrice"), channel);
        return payFields(o, str(c, "title"));
    }

    /** v1/lightning/material/course/free/preorder/: claims a course that is free for this user. */
    public synchronized JsonObject freePreorder(String token, int goodId, int courseId) {
        User u = user(token);
        JsonObject c = courseOfGood(courseId, goodId);
        Holding h = holding(u, courseId);
        if (h == null) {
            if (!freeFor(u, num(c, "feeType"))) throw new ApiError(403, "该资料需购买或开通对应会员后领取");
            Order o = newOrder(u, "course", goodId, courseId, 0, "free");
            h = pay(o);
        }
        JsonObject item = courseJson(c, u, false);
        item.add("order", orderJson(h));
        return item;
    }

    /** The app's price rules: fee type 0 free, 1 and 3 free for any VIP, 4 for the permanent VIP (rank 8), who gets all free. */
    private boolean freeFor(User u, int feeType) {
        return feeType == 0 || u.rank == 8 || (u.rank > 0 && (feeType == 1 || feeType == 3));
    }

    /** v1/lightning/material/courses/purchase/records/: what the user holds of a courseType, newest first. */
    public synchronized JsonArray purchaseRecords(String token, int courseType, int pageIdx) {
        User u = user(token);
        List<JsonObject> all = new ArrayList<>();
        for (int i = u.holdings.size() - 1; i >= 0; i--) {
            Holding h = u.holdings.get(i);
            JsonObject c = courseById(h.courseId);
            if (num(c, "courseType") != courseType) continue;
            JsonObject r = new JsonObject();
            r.add("course", courseJson(c, u, false));
            r.add("order", orderJson(h));
            all.add(r);
        }
        JsonArray list = new JsonArray();
        for (JsonObject r : slice(all, page(all.size(), pageIdx))) list.add(r);
        return list;
    }

    private Order newOrder(User u, String kind, int goodId, int courseId, int amount, String channel) {
        Order o = new Order();
        o.id = "DD" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", nextOrder++);
        o.kind = kind;
        o.channel = channel;
        o.userId = u.id;
        o.goodId = goodId;
        o.courseId = courseId;
        o.amount = amount;
        orders.put(o.id, o);
        return o;
    }

    /** Marks an order paid and gives the user what it bought. */
    private Holding pay(Order o) {
        o.paid = true;
        User u = usersById.get(o.userId);
        if (o.kind.equals("vip")) {
            JsonObject good = vipGood(o.goodId);
            int days = num(good, "duration");
            expireVip(u);
            u.vipGrade = 1;
            u.rank = Math.max(u.rank, num(good, "rank"));
            if (days == 0 || u.rank == 8) {
                u.vipExpireDate = 0;
            } else {
                long from = Math.max(System.currentTimeMillis() / 1000, u.vipExpireDate);
                u.vipExpireDate = from + days * 86400L;
            }
            return null;
        }
        Holding h = new Holding();
        h.courseId = o.courseId;
        h.payAmount = o.amount;
        h.payTime = System.currentTimeMillis() / 1000;
        h.tradeNo = o.id;
        u.holdings.add(h);
        return h;
    }

    /** The pay fields of an order: WeChat's (the app's PrepayInfo) or Alipay's order string (PayInfo.payUrl). */
    private JsonObject payFields(Order o, String subject) {
        JsonObject pay = data.getAsJsonObject("pay");
        String key = str(pay, "signKey");
        JsonObject r = new JsonObject();
        r.addProperty("tradeNo", o.id);
        if (o.channel.equals("wechat")) {
            // The prepay id in this stub is derived locally from a SHA-256 hash of the order id
            // and the sign key. With WeChat Pay, the prepay id is issued by WeChat's own
            // unified-order API.
            String prepayId = "wx" + hex(digest("SHA-256", o.id + key)).substring(0, 30);
            Map<String, String> s = new java.util.TreeMap<>();
            s.put("appid", str(pay, "wechatAppId"));
            s.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            s.put("package", "Sign=WXPay");
            s.put("partnerid", str(pay, "wechatMchId"));
            s.put("prepayid", prepayId);
            s.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            s.put("sign", hex(digest("MD5", join(s, false) + "&key=" + key)).toUpperCase());
            JsonObject sig = new JsonObject();
            for (Map.Entry<String, String> e : s.entrySet()) sig.addProperty(e.getKey(), e.getValue());
            sig.addProperty("packageX", "Sign=WXPay"); // the name the app's PrepayInfo.PaySignature reads
            sig.addProperty("timestamp", Integer.parseInt(s.get("timestamp")));
            r.addProperty("partnerId", s.get("partnerid"));
            r.addProperty("prepayId", prepayId);
            r.add("signature", sig);
        } else {
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", o.id);
            biz.addProperty("total_amount", String.format("%d.%02d", o.amount / 100, o.amount % 100));
            biz.addProperty("subject", subject);
            biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
            Map<String, String> s = new java.util.TreeMap<>();
            s.put("app_id", str(pay, "alipayAppId"));
            s.put("biz_content", biz.toString());
            s.put("charset", "utf-8");
            s.put("method", "alipay.trade.app.pay");
            // The order string here is signed with HMAC-SHA256 using the signKey from the data
            // file. Alipay's open platform signs app-pay order strings with the merchant's RSA key
            // (sign_type RSA2 or RSA), so Alipay itself would not accept this signature.
            s.put("sign_type", "HMAC-SHA256");
            s.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            s.put("version", "1.0");
            String sign = java.util.Base64.getEncoder().encodeToString(hmac(key, join(s, false)));
            s.put("sign", sign);
            r.addProperty("payUrl", join(s, true));
        }
        return r;
    }

    // ---- test hooks (called only by a test's own code, never over HTTP) ---------------------------

    synchronized boolean markOrderPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null) throw new IllegalArgumentException("unknown order " + orderId);
        if (o.paid) return false;
        pay(o);
        return true;
    }

    synchronized boolean isOrderPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null) throw new IllegalArgumentException("unknown order " + orderId);
        return o.paid;
    }

    synchronized String lastOrderId(int userId) {
        String last = null;
        for (Order o : orders.values()) if (o.userId == userId) last = o.id;
        return last;
    }

    synchronized void setVip(int userId, int grade, int type, long expireSeconds) {
        User u = usersById.get(userId);
        if (u == null) throw new IllegalArgumentException("unknown user " + userId);
        u.vipGrade = grade;
        u.rank = type;
        u.vipExpireDate = expireSeconds;
    }

    synchronized Integer userIdOfToken(String token) {
        User u = usersByToken.get(token);
        return u == null ? null : u.id;
    }

    // ---- helpers ------------------------------------------------------------------------------

    private Holding holding(User u, int courseId) {
        for (Holding h : u.holdings) if (h.courseId == courseId) return h;
        return null;
    }

    private JsonObject orderJson(Holding h) {
        JsonObject o = new JsonObject();
        o.addProperty("payAmount", h.payAmount);
        o.addProperty("payTime", h.payTime);
        o.addProperty("tradeNo", h.tradeNo);
        return o;
    }

    JsonObject courseById(int id) {
        for (JsonElement e : data.getAsJsonArray("courses")) {
            if (num(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        }
        throw new ApiError(404, "课程不存在");
    }

    private JsonObject courseOfGood(int courseId, int goodId) {
        JsonObject c = courseById(courseId);
        if (num(c.getAsJsonObject("good"), "id") != goodId) throw new ApiError(400, "商品与课程不符");
        return c;
    }

    private JsonObject vipGood(int goodId) {
        for (JsonElement e : data.getAsJsonArray("vipGoods")) {
            if (num(e.getAsJsonObject(), "id") == goodId) return e.getAsJsonObject();
        }
        throw new ApiError(404, "商品不存在");
    }

    /** The name of a category (courseType -1 = any); an unknown id is an error 404. */
    private static String name(JsonArray categories, int id, int courseType) {
        for (JsonElement e : categories) {
            JsonObject c = e.getAsJsonObject();
            if (num(c, "id") == id && (courseType < 0 || !c.has("courseType") || num(c, "courseType") == courseType)) {
                return str(c, "name");
            }
        }
        throw new ApiError(404, "分类不存在");
    }

    /** Items of a data list that pass the filter, by weight (high first) then id. */
    private List<JsonObject> select(String list, Predicate<JsonObject> filter) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(list)) if (filter.test(e.getAsJsonObject())) r.add(e.getAsJsonObject());
        r.sort(Comparator.comparingInt((JsonObject o) -> -num(o, "weight")).thenComparingInt(o -> num(o, "id")));
        return r;
    }

    /** Page fields for pageIdx (from 1) over total items, pageSize from the data file. */
    private JsonObject page(int total, int pageIdx) {
        if (pageIdx < 1) throw new ApiError(400, "pageIdx从1开始");
        int size = data.get("pageSize").getAsInt();
        JsonObject p = new JsonObject();
        p.addProperty("pageIdx", pageIdx);
        p.addProperty("pageSize", size);
        p.addProperty("dataSum", total);
        p.addProperty("pageCount", (total + size - 1) / size);
        p.addProperty("dataCount", Math.max(0, Math.min(size, total - (pageIdx - 1) * size)));
        return p;
    }

    private <T> List<T> slice(List<T> all, JsonObject page) {
        int size = page.get("pageSize").getAsInt();
        int from = (page.get("pageIdx").getAsInt() - 1) * size;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    static int num(JsonObject o, String k) {
        return o.get(k).getAsInt();
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean bool(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static String join(Map<String, String> m, boolean urlEncode) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : m.entrySet()) {
            if (e.getKey().equals("sign") && !urlEncode) continue;
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=')
                    .append(urlEncode ? java.net.URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8) : e.getValue());
        }
        return sb.toString();
    }

    static byte[] digest(String algorithm, String text) {
        try {
            return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmac(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
