/*
 * Stand-in for the mail web app's server: a JDK HttpServer on 127.0.0.1 (port chosen at start) that
 * keeps everything in memory and serves the endpoints the app calls: /api/me, drafts (create, patch,
 * delete, send), attachments and their upload address, notification actions, push token
 * registration, report upload, the update feed and its APK, Google sign-in (/api/auth/sign-in/social,
 * /api/android/google and /finish) with a session cookie. Every request is kept in `received`.
 * start() returns the base URL; point the app at it with -Dixvario.baseUrl=<that URL>.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MailServer {
    public static final String SESSION_COOKIE = "session";
    public static final long MAX_ATTACHMENT = 25L * 1024 * 1024;

    /** One request as received: method, path, decoded query, request headers (lower-case names), body. */
    public static final class Request {
        public final String method, path;
        public final Map<String, String> query, headers;
        public final byte[] body;

        Request(String method, String path, Map<String, String> query, Map<String, String> headers, byte[] body) {
            this.method = method; this.path = path; this.query = query; this.headers = headers; this.body = body;
        }

        public String text() { return new String(body, StandardCharsets.UTF_8); }

        public JSONObject json() {
            try { return new JSONObject(text()); } catch (Exception e) { return new JSONObject(); }
        }

        @Override public String toString() { return method + " " + path + (query.isEmpty() ? "" : " " + query) + (body.length == 0 ? "" : " " + text()); }
    }

    /** A reply: status, JSON or raw body, extra headers (Set-Cookie, Location, ...). */
    public static final class Reply {
        public final int status;
        public final byte[] body;
        public final String type;
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Reply(int status, byte[] body, String type) { this.status = status; this.body = body; this.type = type; }

        public Reply(int status, JSONObject json) { this(status, json.toString().getBytes(StandardCharsets.UTF_8), "application/json"); }

        public Reply header(String name, String value) { headers.put(name, value); return this; }
    }

    /** A reply consulted before dispatch, outside the lock: a non-null one is sent instead (how a test makes the server fail or wait). */
    public interface Intercept { Reply on(Request r) throws Exception; }
    public static volatile Intercept intercept;
    static HttpServer http;
    static String baseUrl;
    public static final List<Request> received = Collections.synchronizedList(new ArrayList<>());
    /** email -> business id; the first account added is the one the browser sign-in picks. */
    public static final Map<String, String> accounts = new LinkedHashMap<>();
    /** session id -> email */
    public static final Map<String, String> sessions = new HashMap<>();
    /** Google ID token -> email (tokens the Google stand-in was handed for a device account) */
    public static final Map<String, String> googleTokens = new HashMap<>();
    /** browser hand-back token -> {email, state} */
    public static final Map<String, String[]> handBacks = new HashMap<>();
    /** "business/draft" -> draft */
    public static final Map<String, JSONObject> drafts = new LinkedHashMap<>();
    public static final List<JSONObject> sent = new ArrayList<>();
    /** upload token -> {business/draft key, attachment id} */
    public static final Map<String, String[]> uploadSlots = new HashMap<>();
    public static final Map<String, byte[]> uploads = new HashMap<>();
    /** business id -> unread thread ids */
    public static final Map<String, Set<String>> unread = new HashMap<>();
    public static final List<JSONObject> notificationActions = new ArrayList<>();
    /** push endpoint -> {"token", "account"} */
    public static final Map<String, JSONObject> pushTokens = new LinkedHashMap<>();
    public static final List<JSONObject> reports = new ArrayList<>();
    public static int reportsDropped;
    static byte[] apk;
    static long apkVersionCode;
    static String apkVersion = "";

    public static synchronized String start() throws IOException {
        if (http != null) return baseUrl;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", MailServer::exchange);
        http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "mail-server"); t.setDaemon(true); return t; }));
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        return baseUrl;
    }

    public static synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public static void main(String[] args) throws IOException {
        String url = start();
        String email = args.length > 0 ? args[0] : "ada@mailapp.example";
        addAccount(email);
        System.out.println(url);
        System.out.println("account " + email + ", cookie " + signIn(email));
    }

    /** Adds a mail account with its own business; returns the business id. */
    public static synchronized String addAccount(String email) {
        return accounts.computeIfAbsent(email, e -> "b" + (accounts.size() + 1));
    }

    /** Opens a session for an account (as a finished sign-in would); returns the Cookie header value. */
    public static synchronized String signIn(String email) {
        addAccount(email);
        String sid = UUID.randomUUID().toString();
        sessions.put(sid, email);
        return SESSION_COOKIE + "=" + sid;
    }

    /** The ID token Google would hand the device for this account; sign-in/social accepts it. */
    public static synchronized String issueGoogleIdToken(String email) {
        String token = "gid." + UUID.randomUUID();
        googleTokens.put(token, email);
        return token;
    }

    public static synchronized void setUpdate(byte[] apkBytes, long versionCode, String version) {
        apk = apkBytes; apkVersionCode = versionCode; apkVersion = version;
    }

    public static synchronized void addUnread(String businessId, String threadId) {
        unread.computeIfAbsent(businessId, b -> new HashSet<>()).add(threadId);
    }

    static void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Map<String, String> headers = new HashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), String.join("; ", v)));
            // A client whose connection knows no PATCH names the method in X-HTTP-Method-Override.
            String method = headers.getOrDefault("x-http-method-override", ex.getRequestMethod());
            Request req = new Request(method, ex.getRequestURI().getRawPath(), query(ex.getRequestURI().getRawQuery()), headers, readAll(ex.getRequestBody()));
            received.add(req);
            Intercept hook = intercept;
            Reply hooked = hook == null ? null : hook.on(req);
            if (hooked != null) reply = hooked;
            else synchronized (MailServer.class) {
                reply = dispatch(req);
            }
        } catch (Exception e) {
            reply = new Reply(500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        if (reply.type != null) ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    static final Pattern DRAFTS = Pattern.compile("/api/businesses/([^/]+)/drafts(?:/([^/]+)(/send|/attachments)?)?");
    static final Pattern ACTION = Pattern.compile("/api/businesses/([^/]+)/threads/([^/]+)/notification-action");

    /** Every endpoint in one place: add a case here for a new one. */
    static Reply dispatch(Request r) throws Exception {
        String p = r.path, m = r.method;
        String account = sessions.get(cookie(r, SESSION_COOKIE));
        if (p.equals("/api/auth/sign-in/social") && m.equals("POST")) return socialSignIn(r);
        if (p.equals("/api/android/google") && m.equals("GET")) return browserSignIn(r);
        if (p.equals("/api/android/google/finish") && m.equals("GET")) return finishSignIn(r);
        if (p.equals("/api/android/reports") && m.equals("POST")) return reports(r);
        if (p.equals("/api/android/update") && m.equals("GET")) return feed();
        if (p.equals("/api/android/update.apk") && m.equals("GET"))
            return apk == null ? error(404, "not_found", "No update") : new Reply(200, apk, "application/vnd.android.package-archive");
        if (p.startsWith("/uploads/") && m.equals("PUT")) return upload(r, p.substring(9));
        if (!p.startsWith("/api/")) return new Reply(200, "<!doctype html><title>IxvaRio</title>".getBytes(StandardCharsets.UTF_8), "text/html");
        if (account == null) return error(401, "unauthorized", "Sign in again.");
        String business = accounts.get(account);
        if (p.equals("/api/me") && m.equals("GET")) return new Reply(200, new JSONObject().put("email", account).put("activeBusinessId", business));
        if (p.equals("/api/android/push-token") && m.equals("POST")) {
            JSONObject b = r.json();
            if (b.optString("token").isEmpty() || b.optString("endpoint").isEmpty()) return error(400, "bad_request", "token and endpoint are required");
            pushTokens.put(b.getString("endpoint"), new JSONObject().put("token", b.getString("token")).put("account", account));
            return new Reply(200, new JSONObject().put("ok", true));
        }
        Matcher a = ACTION.matcher(p);
        if (a.matches() && m.equals("POST")) {
            if (!a.group(1).equals(business)) return error(403, "forbidden", "Not your business.");
            JSONObject b = r.json();
            String act = b.optString("action");
            if (!Set.of("read", "unsubscribe", "done").contains(act)) return error(400, "bad_action", "Unknown action " + act);
            notificationActions.add(b.put("threadId", a.group(2)).put("account", account));
            Set<String> open = unread.computeIfAbsent(business, x -> new HashSet<>());
            open.remove(a.group(2));
            return new Reply(200, new JSONObject().put("unread", open.size()));
        }
        Matcher d = DRAFTS.matcher(p);
        if (d.matches()) {
            if (!d.group(1).equals(business)) return error(403, "forbidden", "Not your business.");
            return d.group(2) == null ? (m.equals("POST") ? createDraft(r, business) : error(405, "method", m))
                    : draft(r, business + "/" + d.group(2), d.group(3));
        }
        return error(404, "not_found", m + " " + p);
    }

    static Reply createDraft(Request r, String business) throws Exception {
        JSONObject b = r.json();
        String mode = b.optString("mode");
        JSONObject draft = new JSONObject().put("html", "").put("subject", "").put("to", new JSONArray())
                .put("cc", new JSONArray()).put("bcc", new JSONArray()).put("attachments", new JSONArray()).put("mode", mode);
        if (mode.equals("new")) {
            draft.put("id", b.optString("id").isEmpty() ? UUID.randomUUID().toString() : b.getString("id"));
        } else if (mode.equals("reply") && !b.optString("parentId").isEmpty()) {
            draft.put("id", UUID.randomUUID().toString()).put("parentId", b.getString("parentId"));
        } else {
            return error(400, "bad_request", "mode must be new, or reply with a parentId");
        }
        if (drafts.containsKey(business + "/" + draft.getString("id"))) return error(409, "exists", "That draft already exists.");
        drafts.put(business + "/" + draft.getString("id"), draft);
        return new Reply(200, new JSONObject().put("draft", draft));
    }

    static Reply draft(Request r, String key, String sub) throws Exception {
        JSONObject draft = drafts.get(key);
        if (draft == null) return error(404, "not_found", "No such draft.");
        if (draft.optBoolean("sent")) return error(409, "sent", "That message was already sent.");
        String m = r.method;
        if (sub == null && m.equals("DELETE")) {
            drafts.remove(key);
            return new Reply(200, new JSONObject().put("ok", true));
        }
        if (sub == null && m.equals("PATCH")) {
            JSONObject b = r.json();
            for (String f : new String[]{"html", "subject"}) {
                if (b.has(f)) draft.put(f, b.getString(f));
            }
            for (String f : new String[]{"to", "cc", "bcc"}) {
                if (!b.has(f)) continue;
                JSONArray list = b.getJSONArray(f);
                for (int i = 0; i < list.length(); i++) {
                    if (!list.getJSONObject(i).optString("address").contains("@")) return error(400, "bad_address", "Check the address " + list.get(i));
                }
                draft.put(f, list);
            }
            return new Reply(200, new JSONObject().put("draft", draft));
        }
        if ("/send".equals(sub) && m.equals("POST")) {
            if (draft.getJSONArray("to").length() == 0 && !draft.has("parentId")) return error(400, "no_recipient", "Add someone to send to.");
            draft.put("sent", true);
            sent.add(draft);
            drafts.remove(key);
            return new Reply(200, new JSONObject().put("ok", true));
        }
        if ("/attachments".equals(sub) && m.equals("POST")) {
            JSONObject b = r.json();
            long size = b.optLong("size", -1);
            if (b.optString("name").isEmpty() || size < 0) return error(400, "bad_request", "name and size are required");
            if (size > MAX_ATTACHMENT) return error(413, "too_large", "Files can be up to 25 MB.");
            String id = UUID.randomUUID().toString(), token = UUID.randomUUID().toString();
            String type = b.optString("type", "application/octet-stream");
            draft.getJSONArray("attachments").put(new JSONObject().put("id", id).put("name", b.getString("name")).put("type", type).put("size", size).put("uploaded", false));
            uploadSlots.put(token, new String[]{key, id});
            JSONObject upload = new JSONObject().put("url", baseUrl + "/uploads/" + token).put("method", "PUT")
                    .put("headers", new JSONObject().put("Content-Type", type));
            return new Reply(200, new JSONObject().put("attachment", new JSONObject().put("id", id)).put("upload", upload));
        }
        return error(405, "method", m + " " + (sub == null ? "" : sub));
    }

    static Reply upload(Request r, String token) throws Exception {
        String[] slot = uploadSlots.get(token);
        JSONObject draft = slot == null ? null : drafts.get(slot[0]);
        if (draft == null) return error(404, "not_found", "No such upload.");
        JSONArray list = draft.getJSONArray("attachments");
        for (int i = 0; i < list.length(); i++) {
            JSONObject att = list.getJSONObject(i);
            if (!att.getString("id").equals(slot[1])) continue;
            if (att.getLong("size") != r.body.length) return error(400, "size_mismatch", "Expected " + att.getLong("size") + " bytes, got " + r.body.length);
            uploads.put(slot[1], r.body);
            uploadSlots.remove(token);
            att.put("uploaded", true);
            return new Reply(200, new JSONObject().put("ok", true));
        }
        return error(404, "not_found", "No such attachment.");
    }

    static Reply reports(Request r) throws Exception {
        JSONObject b = r.json();
        JSONArray events = b.optJSONArray("events");
        if (events == null) return error(400, "bad_request", "events are required");
        for (int i = 0; i < events.length(); i++) {
            JSONObject e = events.optJSONObject(i);
            if (e == null || e.optString("level").isEmpty() || e.optString("name").isEmpty() || e.optString("at").isEmpty()) return error(400, "bad_event", "event " + i);
        }
        for (int i = 0; i < events.length(); i++) reports.add(events.getJSONObject(i));
        reportsDropped += b.optInt("dropped");
        return new Reply(200, new JSONObject().put("received", events.length()));
    }

    static Reply feed() throws Exception {
        JSONObject f = new JSONObject().put("versionCode", apkVersionCode).put("version", apkVersion);
        if (apk == null) return new Reply(200, f.put("url", "").put("sha256", "").put("size", 0));
        StringBuilder hex = new StringBuilder();
        for (byte x : MessageDigest.getInstance("SHA-256").digest(apk)) hex.append(String.format("%02x", x));
        return new Reply(200, f.put("url", baseUrl + "/api/android/update.apk").put("sha256", hex).put("size", apk.length));
    }

    static Reply socialSignIn(Request r) throws Exception {
        JSONObject b = r.json();
        JSONObject id = b.optJSONObject("idToken");
        if (!"google".equals(b.optString("provider")) || id == null || id.optString("nonce").isEmpty()) return error(400, "bad_request", "provider google with an idToken and nonce is required");
        String email = googleTokens.get(id.optString("token"));
        if (email == null) return error(401, "INVALID_TOKEN", "The Google token was not accepted.");
        if (!accounts.containsKey(email)) return error(401, "ACCOUNT_NOT_LINKED", "Google account not linked to a MailApp account.");
        return new Reply(200, new JSONObject().put("redirect", b.optString("callbackURL"))).header("Set-Cookie", newSession(email));
    }

    static Reply browserSignIn(Request r) throws Exception {
        String ret = r.query.getOrDefault("return", "/inbox"), state = r.query.get("state");
        String target = "ixvario-android://signed-in?return=" + enc(ret);
        if (state == null || state.isEmpty()) return redirect(target + "&error=invalid_request");
        // The stand-in browser signs in with the first account, as if the user picked it.
        if (accounts.isEmpty()) return redirect(target + "&error=access_denied");
        String token = UUID.randomUUID().toString();
        handBacks.put(token, new String[]{accounts.keySet().iterator().next(), state});
        return redirect(target + "&token=" + enc(token));
    }

    static Reply finishSignIn(Request r) throws Exception {
        String ret = r.query.getOrDefault("return", "/inbox");
        if (!ret.startsWith("/") || ret.startsWith("//")) ret = "/inbox";
        String[] hb = handBacks.remove(r.query.getOrDefault("token", ""));
        String proof = r.query.getOrDefault("proof", "");
        String state = Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(proof.getBytes(StandardCharsets.UTF_8)));
        if (hb == null || !hb[1].equals(state)) return redirect(baseUrl + ret + (ret.contains("?") ? "&" : "?") + "error=not_started");
        return redirect(baseUrl + ret).header("Set-Cookie", newSession(hb[0]));
    }

    static String newSession(String email) {
        return signIn(email) + "; Path=/; HttpOnly; SameSite=Lax";
    }

    public static Reply error(int status, String code, String message) throws Exception {
        return new Reply(status, new JSONObject().put("error", code).put("code", code).put("message", message));
    }

    static Reply redirect(String location) {
        return new Reply(302, new byte[0], null).header("Location", location);
    }

    static String cookie(Request r, String name) {
        for (String part : r.headers.getOrDefault("cookie", "").split(";")) {
            String[] kv = part.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(name)) return kv[1];
        }
        return null;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            String[] kv = part.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
