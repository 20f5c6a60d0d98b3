// Stand-in for the short-video platform whose share links the app parses: its share pages (/share/<postId>)
// and profile pages (/user/<authorId>) are rendered from the "platform" part of stubs/backend/data.json, and
// the parse calls (v1/watermark/unifiedparse/, v2/watermark) fetch such a page over HTTP and read it back.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendStore.ApiError;

public class PlatformPages {

    private static final Pattern URL = Pattern.compile("https?://[^\\s\"'<>，。]+");
    private static final Pattern META = Pattern.compile("<meta\\s[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern PROFILE_DATA =
            Pattern.compile("<script type=\"application/json\" id=\"profile-data\">(.*?)</script>", Pattern.DOTALL);

    private final JsonObject platform;
    private final int batchPageSize;
    private final String origin; // http://127.0.0.1:<port>

    PlatformPages(JsonObject data, String origin) {
        this.platform = data.getAsJsonObject("platform");
        this.batchPageSize = data.get("batchPageSize").getAsInt();
        this.origin = origin;
    }

    // ---- the platform's pages -----------------------------------------------------------------

    /** The share page of a post, or null for an unknown id. */
    String sharePage(String postId) {
        JsonObject p = find("posts", postId);
        if (p == null) return null;
        JsonObject a = find("authors", BackendStore.str(p, "authorId"));
        StringBuilder head = new StringBuilder();
        meta(head, "og:type", BackendStore.str(p, "type"));
        meta(head, "og:title", BackendStore.str(p, "caption"));
        meta(head, "og:url", origin + "/share/" + postId);
        meta(head, "og:image", origin + BackendStore.str(p, "cover"));
        for (JsonElement img : p.getAsJsonArray("images")) {
            if (!img.getAsString().equals(BackendStore.str(p, "cover"))) meta(head, "og:image", origin + img.getAsString());
        }
        StringBuilder body = new StringBuilder();
        body.append("<p class=\"author\"><a href=\"/user/").append(esc(BackendStore.str(a, "id"))).append("\">@")
                .append(esc(BackendStore.str(a, "nickname"))).append("</a></p>\n");
        if (BackendStore.str(p, "video") != null) {
            meta(head, "og:video", origin + BackendStore.str(p, "video"));
            body.append("<video controls src=\"").append(esc(origin + BackendStore.str(p, "videoWatermarked")))
                    .append("\" poster=\"").append(esc(origin + BackendStore.str(p, "cover"))).append("\"></video>\n");
        }
        for (JsonElement img : p.getAsJsonArray("images")) {
            body.append("<img src=\"").append(esc(origin + img.getAsString())).append("\">\n");
        }
        body.append("<p class=\"caption\">").append(esc(BackendStore.str(p, "caption"))).append("</p>\n");
        return html(BackendStore.str(p, "caption"), head, body);
    }

    /** The profile page of an author (all posts, newest first as listed), or null for an unknown id. */
    String profilePage(String authorId) {
        JsonObject a = find("authors", authorId);
        if (a == null) return null;
        StringBuilder head = new StringBuilder();
        meta(head, "og:type", "profile");
        meta(head, "og:title", BackendStore.str(a, "nickname"));
        meta(head, "og:description", BackendStore.str(a, "signature"));
        meta(head, "og:image", origin + BackendStore.str(a, "avatar"));
        JsonObject block = new JsonObject();
        JsonObject author = a.deepCopy();
        author.addProperty("avatar", origin + BackendStore.str(a, "avatar"));
        block.add("author", author);
        JsonArray posts = new JsonArray();
        StringBuilder body = new StringBuilder("<h1>" + esc(BackendStore.str(a, "nickname")) + "</h1>\n<ul>\n");
        for (JsonElement e : platform.getAsJsonArray("posts")) {
            JsonObject p = e.getAsJsonObject();
            if (!authorId.equals(BackendStore.str(p, "authorId"))) continue;
            JsonObject q = new JsonObject();
            q.addProperty("id", BackendStore.str(p, "id"));
            q.addProperty("type", BackendStore.str(p, "type"));
            q.addProperty("desc", BackendStore.str(p, "caption"));
            q.addProperty("cover", origin + BackendStore.str(p, "cover"));
            if (BackendStore.str(p, "video") != null) {
                q.addProperty("playUrl", origin + BackendStore.str(p, "video"));
                q.addProperty("playUrlWatermarked", origin + BackendStore.str(p, "videoWatermarked"));
            }
            q.addProperty("shareUrl", origin + "/share/" + BackendStore.str(p, "id"));
            posts.add(q);
            body.append("<li><a href=\"/share/").append(esc(BackendStore.str(p, "id"))).append("\">")
                    .append(esc(BackendStore.str(p, "caption"))).append("</a></li>\n");
        }
        block.add("posts", posts);
        body.append("</ul>\n<script type=\"application/json\" id=\"profile-data\">")
                .append(block.toString().replace("</", "<\\/")).append("</script>\n");
        return html(BackendStore.str(a, "nickname"), head, body);
    }

    /** A plain page of the data's "pages" (guides, service pages), or null. */
    static String textPage(JsonObject data, String name) {
        JsonElement e = data.getAsJsonObject("pages").get(name);
        if (e == null) return null;
        JsonObject p = e.getAsJsonObject();
        return html(BackendStore.str(p, "title"), new StringBuilder(),
                new StringBuilder("<h1>" + esc(BackendStore.str(p, "title")) + "</h1>\n" + BackendStore.str(p, "body") + "\n"));
    }

    // ---- the parse calls ----------------------------------------------------------------------

    /** v1/watermark/unifiedparse/: the video, cover, images and caption of a share link (app's MediaItem). */
    JsonObject parse(String shareText) {
        String url = firstUrl(shareText);
        List<String[]> metas = metas(fetch(url));
        JsonObject item = new JsonObject();
        JsonArray posters = new JsonArray();
        for (String[] m : metas) {
            if (m[0].equals("og:image")) posters.add(m[1]);
            if (m[0].equals("og:video")) item.addProperty("videoUrl", m[1]);
            if (m[0].equals("og:title")) item.addProperty("title", m[1]);
            if (m[0].equals("og:type")) item.addProperty("type", m[1]);
        }
        String type = BackendStore.str(item, "type");
        if (posters.size() == 0 || !("video".equals(type) || "image".equals(type))) {
            throw new ApiError(404, "链接中没有找到视频或图片");
        }
        item.addProperty("poster", posters.get(0).getAsString());
        item.add("posters", posters);
        item.addProperty("source", url);
        return item;
    }

    /** v2/watermark: the videos of a profile link from cursor on (app's VideoFeed). */
    JsonObject batch(String shareText, int cursor) {
        if (cursor < 0) throw new ApiError(400, "cursor不能小于0");
        String url = firstUrl(shareText);
        Matcher m = PROFILE_DATA.matcher(fetch(url));
        if (!m.find()) throw new ApiError(400, "请输入作者主页链接");
        JsonObject block = JsonParser.parseString(m.group(1).replace("<\\/", "</")).getAsJsonObject();
        List<JsonObject> videos = new ArrayList<>();
        for (JsonElement e : block.getAsJsonArray("posts")) {
            if (e.getAsJsonObject().has("playUrl")) videos.add(e.getAsJsonObject());
        }
        JsonArray list = new JsonArray();
        int end = Math.min(videos.size(), cursor + batchPageSize);
        for (int i = cursor; i < end; i++) {
            JsonObject p = videos.get(i);
            JsonObject v = new JsonObject();
            v.addProperty("id", BackendStore.str(p, "id"));
            v.addProperty("title", BackendStore.str(p, "desc"));
            v.addProperty("poster", BackendStore.str(p, "cover"));
            v.addProperty("video_without_watermark", BackendStore.str(p, "playUrl"));
            v.addProperty("video_with_watermark", BackendStore.str(p, "playUrlWatermarked"));
            v.addProperty("originUrl", BackendStore.str(p, "shareUrl"));
            v.addProperty("source", url);
            list.add(v);
        }
        JsonObject feed = new JsonObject();
        feed.add("author", block.getAsJsonObject("author"));
        feed.add("video", list);
        feed.addProperty("cursor", Math.max(end, cursor));
        feed.addProperty("hasMore", end < videos.size());
        return feed;
    }

    private static String firstUrl(String shareText) {
        Matcher m = URL.matcher(shareText == null ? "" : shareText);
        if (!m.find()) throw new ApiError(400, "请输入分享链接");
        return m.group();
    }

    /** GETs a page of this server only (loopback, same port); anything else is refused. */
    private String fetch(String url) {
        URI uri;
        try {
            uri = URI.create(url);
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, "链接格式错误");
        }
        String host = uri.getHost() == null ? "" : uri.getHost();
        boolean loopback = host.equals("127.0.0.1") || host.equals("localhost") || host.equals("[::1]");
        int port = uri.getPort() == -1 ? 80 : uri.getPort();
        if (!"http".equals(uri.getScheme()) || !loopback || !origin.endsWith(":" + port)) {
            throw new ApiError(403, "暂不支持该平台的链接");
        }
        try {
            HttpURLConnection c = (HttpURLConnection) uri.toURL().openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(5000);
            c.setInstanceFollowRedirects(false);
            if (c.getResponseCode() != 200) throw new ApiError(404, "作品不存在或链接已失效");
            try (InputStream in = c.getInputStream()) {
                return new String(in.readNBytes(1 << 20), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new ApiError(502, "链接访问失败");
        }
    }

    /** (property or name, content) of every meta tag, in page order. */
    private static List<String[]> metas(String html) {
        List<String[]> r = new ArrayList<>();
        Matcher m = META.matcher(html);
        while (m.find()) {
            String key = attr(m.group(), "property");
            if (key == null) key = attr(m.group(), "name");
            String content = attr(m.group(), "content");
            if (key != null && content != null) r.add(new String[]{key, content});
        }
        return r;
    }

    private static String attr(String tag, String name) {
        Matcher m = Pattern.compile("\\s" + name + "=\"([^\"]*)\"").matcher(tag);
        return m.find() ? unesc(m.group(1)) : null;
    }

    private JsonObject find(String list, String id) {
        for (JsonElement e : platform.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static void meta(StringBuilder head, String property, String content) {
        head.append("<meta property=\"").append(property).append("\" content=\"").append(esc(content)).append("\">\n");
    }

    private static String html(String title, StringBuilder head, StringBuilder body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">\n<title>" + esc(title) + "</title>\n" + head
                + "</head><body>\n" + body + "</body></html>\n";
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String unesc(String s) {
        return s.replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&#39;", "'").replace("&amp;", "&");
    }
}
