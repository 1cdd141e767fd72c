/*
 * Stand-in for the app's HTTP API server (the real one can't be had): an HTTP server on 127.0.0.1
 * that answers the form POSTs of ApiService, UserApi, ConfigApi and CampusApi from the in-memory
 * Store, in the JSON shapes the app's beans parse: {"code":1,"msg":..,"time":..,"data":..};
 * errors carry another code and a message. It also stands in for the STS and OSS servers of the
 * uploads (GET sts, PUT bucket/key). Tests: new ApiServer(0), baseUrl(), store, stop().
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Each request that is not a file, sts or PUT request is decoded into a Req and its signature is
 * checked when it has one. Its lowercased path then picks a handler from routes. Handlers run one
 * at a time while holding the store's monitor, so they read and change the Store's maps, lists and
 * user rows in place with no locking of their own. Every answer, refusals included, goes out with
 * HTTP 200; only an unknown path gets a 404.
 */
public final class ApiServer {
    /** The placeholder salt that interceptor.HeaderInterceptor signs form bodies with. */
    public static final String SIGN_SALT = "SIGN_SALT_PLACEHOLDER";
    /**
     * These keys are removed from a user map by view() unless the viewer has the same id as the
     * user shown. Another user's phone number, ID card, balances and similar fields therefore
     * never reach a list or profile answer.
     */
    private static final String[] PRIVATE = {"mobile", "id_card", "realname", "alipay_account", "alipay_realname",
            "money", "income_money", "invite_money", "freetime", "yx_token"};
    /**
     * serve() locks this object around every handler call. Code outside a handler that changes the
     * store while the server is running does not get that lock unless it synchronizes on the store
     * itself.
     */
    public final Store store = new Store();
    private final HttpServer http;
    /**
     * Keys are lowercase paths with no leading slash, because on() lowercases them when it
     * registers and serve() lowercases the request path before the lookup. So "api/Common/upload"
     * is reached by any casing of that path, and registering the same path twice keeps the last
     * handler.
     */
    private final Map<String, Function<Req, Map<String, Object>>> routes = new HashMap<>();
    /**
     * serializeNulls keeps keys whose value is null, so fail() still sends "data":null and inviter
     * config sends "alipay_data":null instead of dropping those keys.
     */
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Random random = new Random();

    /**
     * Port 0 lets the system pick a free port, and port() then reports the bound one. A backlog of
     * 0 means the system default.
     */
    public ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        // Daemon threads let a test JVM exit even if stop() is never called. The cached pool takes
        // requests in parallel, but they queue at the store lock in serve().
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        }));
        // The route table is filled before start(), so the first request already finds every path.
        routes();
        http.start();
    }

    public static void main(String[] args) throws IOException {
        // The optional first argument is the port, for example "9000"; with no argument the server
        // uses 8765. A non-numeric argument throws NumberFormatException before anything is bound.
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        server.store.seedDemo();
        System.out.println("API server stand-in at " + server.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /**
     * The trailing slash matches route keys, which have no leading slash. The upload handler
     * builds "fullurl" by appending "uploads/…" to this value.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        // A delay of 0 closes the listener and open exchanges without waiting for requests in
        // progress.
        http.stop(0);
    }

    /** One request: its form fields (or multipart fields and file), and the session user of its device. */
    static final class Req {
        /**
         * Fields are kept in arrival order. Body fields come in first and query-string fields are
         * added after them, so a query value replaces a body value with the same name.
         */
        final Map<String, String> p = new LinkedHashMap<>();
        byte[] file;
        String fileName = "";
        /**
         * serve() appends "|" plus each of four device headers, using "" for a missing header. A
         * request with none of them gets "||||", and all such requests share one entry in
         * store.devices.
         */
        String device = "";

        String s(String k) {
            // Trimming and turning a missing key into "" lets handlers test isEmpty() without null
            // checks. Handlers that need the raw value read p directly, as the "online" and
            // "keyword" lookups do.
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        int i(String k, int def) {
            // A missing, empty or non-integer value such as "2.5" gives def, because s() turns a
            // missing key into "" and parseInt rejects both.
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    // ---- plumbing ----

    private void serve(HttpExchange ex) throws IOException {
        // All leading slashes are removed, so "/api/x" and "//api/x" both become the route key
        // "api/x".
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            // A stored object is served only when its exact key exists. An unknown "uploads/…" GET
            // falls through to the API branch and gets a 404, since no route has that name.
            if (path.startsWith("uploads/") && store.files.containsKey(path)) {
                out = store.files.get(path);
                type = "application/octet-stream";
            } else if (path.equals("sts")) {
                // the STS server the OSS SDK asks for a temporary key
                out = gson.toJson(Map.of("StatusCode", 200, "AccessKeyId", "STS.standin", "AccessKeySecret", "standin",
                        "SecurityToken", "standin", "Expiration", "2099-01-01T00:00:00Z")).getBytes(StandardCharsets.UTF_8);
            } else if (ex.getRequestMethod().equals("PUT")) {
                // an OSS PutObject: the object is kept under its bucket/key path
                store.files.put(path, ex.getRequestBody().readAllBytes());
                // A PUT to any path, even an API path, stores the body under that path and answers
                // 200 with an empty body.
                out = new byte[0];
            } else {
                Req r = new Req();
                byte[] body = ex.getRequestBody().readAllBytes();
                String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                // The regex pulls the boundary out of the Content-Type header and drops the quotes
                // around it. If the header has no "boundary=", the whole header is used as the
                // boundary and no part is likely to split out.
                if (ct.startsWith("multipart/")) multipart(r, body, ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
                else form(r, new String(body, StandardCharsets.UTF_8));
                // The query string is parsed after the body, so its values win over body fields
                // with the same name.
                if (ex.getRequestURI().getRawQuery() != null) form(r, ex.getRequestURI().getRawQuery());
                for (String h : new String[]{"android-androidid", "android-imei", "Idfa", "android-mac"}) {
                    r.device += "|" + Objects.toString(ex.getRequestHeaders().getFirst(h), "");
                }
                // A lowercase lookup makes the path casing sent by the client irrelevant.
                Function<Req, Map<String, Object>> handler = routes.get(path.toLowerCase(Locale.ROOT));
                Map<String, Object> answer;
                if (handler == null) {
                    // The response is already complete here. The early return skips the shared
                    // sendResponseHeaders call below, which would fail on an exchange that has
                    // already sent its headers.
                    ex.sendResponseHeaders(404, -1);
                    ex.close();
                    return;
                } else if (r.p.containsKey("sig") && !r.s("sig").equals(sign(r.p))) {
                    answer = fail(0, "签名错误");
                } else {
                    // Handlers change shared Store collections and user maps in place. Holding the
                    // store's monitor keeps concurrent requests from interleaving those
                    // read-modify-write steps, such as balance checks followed by payments.
                    synchronized (store) {
                        answer = handler.apply(r);
                    }
                }
                out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            // Any RuntimeException is turned into a code-0 JSON answer with HTTP 200 and the
            // exception text in "msg". This covers a handler's NullPointerException or a
            // NumberFormatException from parsing a stored field. IOException is not caught here
            // and goes to HttpServer.
            out = gson.toJson(fail(0, "服务器错误: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        // The content type is set once all branches are done, so only the uploads branch changes
        // the JSON default.
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void form(Req r, String body) {
        // A pair with no '=' gets the value "". URLDecoder turns '+' into a space, and a repeated
        // key keeps its last value.
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            r.p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void multipart(Req r, byte[] body, String boundary) {
        // ISO-8859-1 maps each byte to exactly one char and back again, so the bytes of a binary
        // file survive being split as a String.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        // Splitting on "--"+boundary also yields a preamble and the closing "--" piece. Neither
        // has a blank header line, so both are skipped below.
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            // The 4 chars of the blank line are skipped and the CRLF before the next boundary is
            // cut off. Math.max keeps the end index at or above the start when a part is shorter
            // than that.
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            // The (?s) flag lets '.' cross header lines. A header with no name="…" is left
            // unchanged by replaceAll, so the whole header would become the key. The name is only
            // used for non-file parts.
            String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=\"")) {
                r.fileName = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                // Only one file is kept per request; a later file part replaces an earlier one.
                // Text parts are decoded again as UTF-8 just below, because the body was read as
                // ISO-8859-1.
                r.file = content.getBytes(StandardCharsets.ISO_8859_1);
            } else {
                r.p.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** The digest HeaderInterceptor puts in "sig": MD5 of the salt and the other values in key order, upper case. */
    public static String sign(Map<String, String> fields) {
        // The TreeMap orders keys by natural String order, in which uppercase comes before
        // lowercase. Values are appended with no separator and the keys themselves are not hashed.
        // For fields {b:"2", a:"1", sig:"X"} the digest covers SIGN_SALT+"12", and the 32 hex
        // chars are upper-cased. Java platforms must provide MD5, so the catch only wraps an
        // exception that should not happen.
        TreeMap<String, String> sorted = new TreeMap<>(fields);
        sorted.remove("sig");
        StringBuilder sb = new StringBuilder(SIGN_SALT);
        sorted.values().forEach(sb::append);
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : d) hex.append(String.format("%02x", b));
            return hex.toString().toUpperCase(Locale.ROOT);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void on(Function<Req, Map<String, Object>> handler, String... paths) {
        // Paths are stored lowercased to match serve()'s lookup, and a path registered again
        // replaces its earlier handler.
        for (String p : paths) routes.put(p.toLowerCase(Locale.ROOT), handler);
    }

    static Map<String, Object> answer(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        // "time" is epoch seconds as a string, while now() gives milliseconds. The LinkedHashMap
        // keeps the key order code, msg, time, data in the JSON.
        m.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        m.put("data", data);
        return m;
    }

    static Map<String, Object> ok(Object data) {
        return answer(1, "success", data);
    }

    static Map<String, Object> fail(int code, String msg) {
        return answer(code, msg, null);
    }

    private static String now() {
        // Milliseconds as a string. Handlers that show "createtime" divide by 1000 to give the
        // seconds the app reads.
        return String.valueOf(System.currentTimeMillis());
    }

    private static String today() {
        // An ISO yyyy-MM-dd string in the system zone. Greeting quotas, free-chat markers and
        // check-in sets are keyed by it, so they roll over at local midnight.
        return LocalDate.now(ZoneId.systemDefault()).toString();
    }

    private static int num(Map<String, String> m, String k) {
        try {
            // The value is parsed as a double and cast down, so "12.9" gives 12 and "-0.5" gives
            // 0. A missing key or a non-number gives 0.
            return (int) Double.parseDouble(m.getOrDefault(k, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static <T> List<T> page(List<T> all, Req r, int defaultSize) {
        return page(all, r, defaultSize, 1);
    }

    /** first: the number of the first page (the discover grid counts from 0). */
    private static <T> List<T> page(List<T> all, Req r, int defaultSize, int first) {
        // The size comes from record_per_page, then limit, then the default, and is at least 1.
        // The page number is shifted by first and kept at 0 or more, so with page=3, limit=10 and
        // first=1 the result holds items 20 to 29. A page before first gives the first page, and a
        // page past the end gives an empty list.
        int size = Math.max(1, r.i("record_per_page", r.i("limit", defaultSize)));
        int from = Math.max(0, r.i("page", first) - first) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static List<String> split(String csv) {
        // Empty pieces are dropped, so "" gives [] and "a,,b" gives [a, b].
        return Arrays.stream(csv.split(",")).filter(s -> !s.isEmpty()).collect(Collectors.toList());
    }

    private Map<String, String> me(Req r) {
        // The acting user is taken from the user_id form field alone; store.sessions and the token
        // are not consulted here.
        return store.user(r.s("user_id"));
    }

    private Map<String, String> viewer(Req r) {
        // The viewer is whoever last logged in with this request's device headers (see
        // mobilelogin), which can differ from the user_id in the body.
        return store.user(store.devices.get(r.device));
    }

    private boolean follows(String a, String b) {
        // A follow is stored as the string "follower>followed". The '>' delimiter keeps the id
        // suffix tests in view() exact, so ">3" does not match "12>13".
        return store.follows.contains(a + ">" + b);
    }

    /** A user as the beans read it, with the viewer-relative and counted fields. */
    private Map<String, Object> view(Map<String, String> u, Map<String, String> viewer) {
        // The view works on a copy, so the fields added here never reach the stored user row.
        Map<String, Object> m = new LinkedHashMap<>(u);
        String id = u.get("id");
        if (viewer == null || !id.equals(viewer.get("id"))) {
            for (String k : PRIVATE) m.remove(k);
        }
        boolean f = viewer != null && follows(viewer.get("id"), id);
        m.put("follow", f ? "1" : "0");
        m.put("is_follow", f ? "1" : "0");
        // Fans are counted over every follow edge that ends in this id. A user with 3 followers
        // gets "3", and visitor_number counts every visit row, repeats included.
        m.put("fans", String.valueOf(store.follows.stream().filter(x -> x.endsWith(">" + id)).count()));
        m.put("visitor_number", String.valueOf(store.visits.stream().filter(v -> id.equals(v.get("to_user_id"))).count()));
        // sayhello is an integer, 1 or 0, while follow and is_follow are strings. dashan_status
        // repeats the same value.
        m.put("sayhello", viewer != null && greeted(viewer.get("id"), id) ? 1 : 0);
        m.put("dashan_status", m.get("sayhello"));
        m.put("photo_arr", split(u.get("photoimages")));
        m.put("backgroundimages_list", split(u.get("backgroundimages")));
        return m;
    }

    /** The UserInfo shape: backgroundimages as a list. */
    private Map<String, Object> info(Map<String, String> u, Map<String, String> viewer) {
        Map<String, Object> m = view(u, viewer);
        // This replaces the string backgroundimages copied from the row with a list. It is the
        // only difference from view().
        m.put("backgroundimages", split(u.get("backgroundimages")));
        return m;
    }

    private List<Map<String, Object>> others(Req r, Map<String, String> me) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, String> u : store.users.values()) {
            // The caller is left out by id, and a null caller gets every user. The order is that
            // of store.users.
            if (me == null || !u.get("id").equals(me.get("id"))) list.add(view(u, me));
        }
        return list;
    }

    private boolean greeted(String from, String to) {
        return store.greetings.stream().anyMatch(g -> from.equals(g.get("user_id")) && to.equals(g.get("to_user_id")));
    }

    /** Records a greeting; non-VIP users have a daily quota. Null when it went through, else the refusal. */
    private Map<String, Object> greet(Map<String, String> me, String to, String content) {
        // The checks run in a fixed order: user, then quota, then sensitive words. Only after all
        // three pass is a row recorded. vip "2" skips the quota. With freeGreetingsPerDay 5 and
        // five greetings already sent today, the sixth is refused. An empty sensitive word is
        // skipped because every content contains "".
        if (me == null) return fail(0, "用户不存在");
        String from = me.get("id");
        long todayCount = store.greetings.stream().filter(g -> from.equals(g.get("user_id")) && today().equals(g.get("day"))).count();
        if (!"2".equals(me.get("vip")) && todayCount >= store.freeGreetingsPerDay) {
            return fail(0, "今日打招呼次数已用完，开通VIP可无限打招呼");
        }
        if (store.sensitive.stream().anyMatch(w -> !w.isEmpty() && content.contains(w))) return fail(0, "内容包含敏感词");
        store.row(store.greetings, "user_id", from, "to_user_id", to, "content", content, "day", today());
        return null;
    }

    /** Takes diamonds from a user; false when the balance is short. */
    private boolean pay(Map<String, String> u, int amount) {
        // The user row is changed in place. A balance of "7.9" counts as 7, and an amount of 0
        // always succeeds.
        int money = num(u, "money");
        if (money < amount) return false;
        u.put("money", String.valueOf(money - amount));
        return true;
    }

    private Map<String, String> call(Req r) {
        String channel = r.s("channel_id");
        // The first call row with that channel_id wins. An empty channel_id only matches a row
        // whose channel_id is "".
        for (Map<String, String> c : store.calls) if (channel.equals(c.get("channel_id"))) return c;
        return null;
    }

    // ---- the API ----

    private void routes() {
        on(r -> {
            String mobile = r.s("mobile");
            // The number must be 11 digits starting with 1. The code is zero-padded to 4 digits,
            // so 7 becomes "0007". It replaces any earlier code for that number and is not sent
            // back; tests read it from store.sms.
            if (!mobile.matches("1\\d{10}")) return fail(0, "手机号格式不正确");
            store.sms.put(mobile, String.format("%04d", random.nextInt(10000)));
            return answer(1, "发送成功", "");
        }, "api/sms/send", "api/sms/send2");
        on(r -> {
            String mobile = r.s("mobile"), code = store.sms.get(mobile);
            // A code can be used once: it is removed on success, and a wrong captcha leaves it in
            // place for another try. A new user gets "用户" plus the last four digits of the number.
            if (code == null || !code.equals(r.s("captcha"))) return fail(0, "验证码错误");
            store.sms.remove(mobile);
            Map<String, String> u = store.byField("mobile", mobile);
            boolean isNew = u == null;
            if (isNew) u = store.addUser("mobile", mobile, "channel", r.s("channel"), "nickname", "用户" + mobile.substring(7));
            String token = UUID.randomUUID().toString();
            // The token goes into sessions, and the device key is bound so viewer() finds this
            // user on later requests. info(u, u) keeps the private fields for the user's own
            // answer.
            store.sessions.put(token, u.get("id"));
            store.devices.put(r.device, u.get("id"));
            Map<String, Object> m = info(u, u);
            m.put("token", token);
            m.put("is_new", isNew ? "1" : "0");
            return answer(1, "登录成功", m);
        }, "api/user/mobilelogin");
        on(r -> fail(0, "一键登录服务不可用，请使用验证码登录"), "api/umverify/login", "api/umverify/bind", "api/umverify/authentication");
        on(r -> {
            // Nicknames come from 5×5 fixed pairs, so at most 25 distinct names.
            String[] a = {"快乐的", "安静的", "勇敢的", "温柔的", "可爱的"}, b = {"小猫", "星星", "海豚", "月亮", "云朵"};
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("nickname", a[random.nextInt(a.length)] + b[random.nextInt(b.length)]);
            return ok(m);
        }, "api/umverify/generateNickname");
        on(r -> ok(Map.of("status", store.switchStatus)), "api/campus/getswitch");
        on(r -> ok(new ArrayList<>(store.sensitive)), "api/monitor/getsensitive");
        on(r -> ok(new ArrayList<>(store.shells)), "api/campus/getvideolist");
        on(r -> {
            Map<String, String> me = me(r);
            if (me == null) return fail(0, "用户不存在");
            // Only the user row and any session or device entries pointing at it are removed.
            // Follows, greetings, gifts and calls that name the id stay; handlers that look such
            // an id up skip it when the lookup gives null.
            store.users.remove(me.get("id"));
            store.sessions.values().removeIf(me.get("id")::equals);
            store.devices.values().removeIf(me.get("id")::equals);
            store.row(store.reports, "user_id", me.get("id"), "type", "logout", "content", r.s("content"));
            return answer(1, "注销成功", null);
        }, "api/campus/logoutuser");
        on(r -> {
            // All fields are recorded as one string, sorted by key, so the report does not depend
            // on field order.
            store.row(store.reports, "user_id", r.s("user_id"), "type", "device", "content", new TreeMap<>(r.p).toString());
            return answer(1, "上报成功", null);
        }, "api/common/uploadInfo", "api/common/userOpenapp", "api/common/userTwoOpen");
        on(r -> ok(Map.of("version", store.version, "content", "", "url", "", "force", "0")), "api/common/edition");
        on(r -> {
            // The name is built before the null check. Its number comes from the count of all
            // stored objects, PUT objects included, and characters outside [A-Za-z0-9._-] are
            // stripped, so "my photo.jpg" can become "uploads/3_myphoto.jpg". serve() strips the
            // leading slash of "url" and serves the stored bytes.
            String name = "uploads/" + (store.files.size() + 1) + "_" + r.fileName.replaceAll("[^A-Za-z0-9._-]", "");
            if (r.file == null) return fail(0, "没有文件");
            store.files.put(name, r.file);
            return answer(1, "上传成功", Map.of("url", "/" + name, "fullurl", baseUrl() + name));
        }, "api/Common/upload");

        // users and profiles

        on(r -> {
            Map<String, String> u = me(r);
            if (u == null) return fail(0, "用户不存在");
            return ok(view(u, u));
        }, "api/user/userinfo");
        on(r -> {
            // The profile is that of the user_id user, while the viewer comes from the device
            // headers. A visit row is added on every call where the two differ, with no
            // de-duplication; visitorlist keeps only the newest per visitor.
            Map<String, String> u = me(r), viewer = viewer(r);
            if (u == null) return fail(0, "用户不存在");
            if (viewer != null && !viewer.get("id").equals(u.get("id"))) {
                store.row(store.visits, "user_id", viewer.get("id"), "to_user_id", u.get("id"), "status", "1");
            }
            return ok(info(u, viewer));
        }, "api/user/my");
        on(r -> {
            Map<String, String> u = me(r), viewer = viewer(r);
            if (u == null) return fail(0, "用户不存在");
            if (viewer != null && !viewer.get("id").equals(u.get("id"))) {
                store.row(store.visits, "user_id", viewer.get("id"), "to_user_id", u.get("id"), "status", "1");
            }
            Map<String, Object> m = info(u, viewer);
            // Here is_follow is the integer 1 or 2, unlike the "1"/"0" strings view() sets.
            m.put("is_follow", "1".equals(m.get("follow")) ? 1 : 2);
            m.put("label", split(u.get("label")));
            List<Map<String, String>> videos = new ArrayList<>();
            // Every video gets the same cover, videoshowimage. Map.of rejects null, so a user with
            // videos but no cover ends in the server-error answer.
            for (String url : split(u.get("videoimages"))) videos.add(Map.of("url", url, "cover", u.get("videoshowimage")));
            m.put("videoimages", videos);
            m.put("intimate", intimates(u));
            return ok(m);
        }, "api/homepage/index");
        on(r -> {
            Map<String, String> u = store.user(r.s("yx_accid"));
            return u == null ? fail(0, "用户不存在") : ok(info(u, viewer(r)));
        }, "api/common/userid");
        on(r -> {
            Map<String, String> me = me(r);
            if (me == null) return fail(0, "用户不存在");
            // The sensitive-word check on nickname and bio comes before any change, and the invite
            // check follows, so a refused request stores nothing.
            for (String k : new String[]{"nickname", "bio"}) {
                String v = r.s(k);
                if (store.sensitive.stream().anyMatch(w -> !w.isEmpty() && v.contains(w))) return fail(0, "内容包含敏感词");
            }
            String code = r.s("inviter_code");
            if (r.p.containsKey("inviter_code")) {
                Map<String, String> inviter = store.byField("invite_code", code);
                // The inviter must exist and not be the same row, and an inviter can be bound only
                // once. A failed bind returns before any profile field below is copied.
                if (inviter == null || inviter == me) return fail(0, "邀请码无效");
                if (!me.get("inviter_id").isEmpty()) return fail(0, "已绑定过邀请人");
                me.put("inviter_id", inviter.get("id"));
                me.put("invite_time", now());
            }
            for (String k : new String[]{"nickname", "backgroundimages", "gender", "avatar", "age", "bio", "voicefile",
                    "voice_duration", "emotion", "height", "weight", "education", "hometown", "seat", "occupation", "income",
                    "reside", "purchase", "car", "birth", "birthday", "wechat", "personimage", "qualityimage", "label", "city",
                    "province", "photoimages"}) {
                // A field is copied only when it is non-empty after trimming, so this call cannot
                // clear a field to "".
                if (!r.s(k).isEmpty()) me.put(k, r.s(k));
            }
            if (r.s("birthday").matches("\\d{4}-\\d{2}-\\d{2}") && r.s("age").isEmpty()) {
                // Age is worked out only when no age is sent. It counts whole years, so a birthday
                // one day short of 20 years ago gives 19.
                me.put("age", String.valueOf(java.time.Period.between(java.time.LocalDate.parse(r.s("birthday")), java.time.LocalDate.now()).getYears()));
            }
            if (!r.s("voicefile").isEmpty()) me.put("voice_auth", "2");
            return answer(1, "保存成功", info(me, me));
        }, "api/user/profile");
        on(r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < store.labels.size(); i++) list.add(Map.of("id", i + 1, "name", store.labels.get(i)));
            return ok(list);
        }, "api/user/labellist");
        on(r -> {
            Map<String, String> me = me(r);
            if (me == null) return fail(0, "用户不存在");
            // A present "online" value is stored as sent, untrimmed; otherwise the trimmed
            // "status" is used, or "" when neither is sent.
            me.put("online", r.p.getOrDefault("online", r.s("status")));
            return answer(1, "设置成功", Map.of("online", me.get("online")));
        }, "api/user/onlinestatus");
        on(r -> {
            Map<String, String> me = me(r);
            if (me == null) return fail(0, "用户不存在");
            String name = r.p.getOrDefault("full_name", r.s("name")).trim(), card = r.s("id_card");
            // The name must be at least 2 chars after trimming, and the ID must be 17 digits plus
            // a digit or X. Check digits are not verified, and success sets the flag to "1" at
            // once, unlike the "2" that authSubmit sets.
            if (name.length() < 2 || !card.matches("\\d{17}[\\dXx]")) return fail(0, "姓名或身份证号不正确");
            me.put("realname", name);
            me.put("id_card", card);
            me.put("name_authentication", "1");
            return answer(1, "认证成功", "");
        }, "api/user/nameauthentication");
        authSubmit("api/user/personauthentication", "personimage", "person_authentication");
        authSubmit("api/user/qualityauthentication", "qualityimage", "quality_auth");
        authSubmit("api/user/wechatauthentication", "wechat", "wechat_auth");
        authSubmit("api/user/idauthentication", "id_cardimages", "auth_sociaty");
        on(r -> {
            Map<String, String> me = me(r);
            if (me == null) return fail(0, "用户不存在");
            String[] titles = {"手机认证", "真人认证", "实名认证", "颜值认证", "微信认证"};
            // Each state is parsed with Integer.parseInt below, so the four auth fields must hold
            // integer strings or the answer becomes the server error. A non-empty mobile counts as
            // verified.
            String[] states = {me.get("mobile").isEmpty() ? "0" : "1", me.get("person_authentication"),
                    me.get("name_authentication"), me.get("quality_auth"), me.get("wechat_auth")};
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < titles.length; i++) {
                list.add(Map.of("title", titles[i], "subtitle", "", "auth", Integer.parseInt(states[i])));
            }
            return ok(list);
        }, "api/common/authlist");
        on(r -> {
            Map<String, String> me = me(r);
            if (me == null) return fail(0, "用户不存在");
            String id = me.get("id");
            Map<String, Map<String, String>> latest = new LinkedHashMap<>();
            // The scan runs newest first, and putIfAbsent keeps only the latest visit per visitor.
            // The LinkedHashMap therefore lists the most recent visitor first.
            for (int i = store.visits.size() - 1; i >= 0; i--) {
                Map<String, String> v = store.visits.get(i);
                if (id.equals(v.get("to_user_id"))) latest.putIfAbsent(v.get("user_id"), v);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, String> v : latest.values()) {
                Map<String, String> u = store.user(v.get("user_id"));
                if (u == null) continue;
                Map<String, Object> m = view(u, me);
                // The visit row's fields replace user fields of the same name. createtime is then
                // turned from milliseconds into seconds.
                m.putAll(v);
                m.put("createtime", Long.parseLong(v.get("createtime")) / 1000);
                list.add(m);
            }
            return ok(page(list, r, 20));
        }, "api/user/visitorlist");
        on(r -> {
            Map<String, String> me = me(r);
            if (me == null) return fail(0, "用户不存在");
            // All greetings received are listed, oldest first and with no paging.
            return ok(store.greetings.stream().filter(g -> me.get("id").equals(g.get("to_user_id"))).collect(Collectors.toList()));
        }, "api/user/newslog");
        on(this::statistics, "api/user/statistics");
        on(r -> {
            Map<String, String> me = me(r);
            if (me == null) return fail(0, "用户不存在");
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> g : store.giftLog) {
                // Gift income rows and paid incoming calls are merged, then sorted newest first by
                // createtime. A call of 150 seconds reads "2分钟", because duration is in seconds
                // and is floored to minutes.
                if (me.get("id").equals(g.get("to_user_id"))) list.add(withContent(g, "收到礼物 " + g.get("name") + " x" + g.get("number")));
            }
            for (Map<String, String> c : store.calls) {
                if (me.get("id").equals(c.get("to_user_id")) && num(c, "money") > 0) {
                    Map<String, String> row = withContent(c, "视频通话 " + num(c, "duration") / 60 + "分钟");
                    row.put("name", "视频通话");
                    list.add(row);
                }
            }
            list.sort(Comparator.comparing((Map<String, String> m) -> Long.parseLong(m.get("createtime"))).reversed());
            return ok(Map.of("money", me.get("income_money"), "list", page(list, r, 20)));
        }, "api/user/myincome");
        on(r -> {
            Map<String, String> me = me(r);
            if (me == null) return fail(0, "用户不存在");
            // Any freetime above 0 is reported; 0, a missing value or a non-number is refused.
            return num(me, "freetime") > 0 ? answer(1, "可免费通话", Map.of("freetime", me.get("freetime"))) : fail(0, "暂无免费通话时长");
        }, "api/user/getuserfreetime");
        on(r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            // The last 10 gifts with a known giver are listed, newest first. Gifts from removed
            // users are skipped without counting toward the 10.
            for (int i = store.giftLog.size() - 1; i >= 0 && list.size() < 10; i--) {
                Map<String, String> g = store.giftLog.get(i), u = store.user(g.get("user_id"));
                if (u != null) list.add(Map.of("nickname", u.get("nickname"), "value", g.get("money")));
            }
            return ok(list);
        }, "api/user/horseracelamp");
        on(r -> {
            // the users tab's filter: type 1 men, 2 women (3 or empty: both), online only, verified only
            List<Map<String, Object>> list = others(r, me(r));
            String type = r.s("type");
            // Type 1 keeps gender "1" and type 2 keeps gender "0"; any other type keeps both. The
            // online and auth filters each accept only the string "1".
            if (type.equals("1") || type.equals("2")) list.removeIf(u -> !u.get("gender").equals(type.equals("1") ? "1" : "0"));
            if (r.s("online").equals("1")) list.removeIf(u -> !"1".equals(u.get("online")));
            if (r.s("auth").equals("1")) list.removeIf(u -> !"1".equals(u.get("person_authentication")));
            return ok(page(list, r, 20));
        }, "api/user/userlist");
        on(r -> ok(page(others(r, me(r)), r, 20)), "api/index/discountlist");
        on(r -> {
            List<Map<String, Object>> list = others(r, me(r));
            list.removeIf(u -> !"1".equals(u.get("quality_auth")));
            // Only users with quality_auth "1" are kept, and each label string becomes a list.
            // Pages here count from 0, so page=0 is the first page.
            list.forEach(u -> u.put("label", split(String.valueOf(u.get("label")))));
            return ok(page(list, r, 20, 0));
        }, "api/index/appearance");
        on(r -> ok(store.banners), "api/index/banner");
        on(r -> {
            Map<String, String> me = me(r);
            List<Map<String, Object>> list = others(r, me);
            // The boolean key sorts false first, so users in the viewer's city come first.
            // List.sort is stable, so store order holds within each group.
            if (me != null) list.sort(Comparator.comparing(u -> !Objects.equals(u.get("city"), me.get("city"))));
            return ok(page(list, r, 20));
        }, "api/index/nearbynews");
        on(r -> {
            // A raw "keyword" wins over a trimmed "key". Each non-empty term adds 1 to its count,
            // and an empty term matches every user, since every nickname contains "".
            String key = r.p.getOrDefault("keyword", r.s("key")).trim();
            if (!key.isEmpty()) store.searches.merge(key, 1, Integer::sum);
            List<Map<String, Object>> list = others(r, me(r));
            list.removeIf(u -> !String.valueOf(u.get("nickname")).contains(key) && !key.equals(u.get("id")));
            return ok(page(list, r, 20));
        }, "api/index/searchlist");
        // The ten most searched terms are listed. Ties come in the iteration order of
        // store.searches.
        on(r -> ok(store.searches.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                .limit(10).map(Map.Entry::getKey).collect(Collectors.toList())), "api/index/searchhotlist");

        // greetings and follows
        on(r -> {
            Map<String, String> me = me(r);
            // The target is other_user_id, falling back to receive_user_id. It is not checked to
            // be an existing user, and a null sender is refused inside greet().
            String to = r.p.getOrDefault("other_user_id", r.p.getOrDefault("receive_user_id", ""));
            Map<String, Object> refused = greet(me, to, r.s("content"));
            return refused != null ? refused : answer(1, "打招呼成功", null);
        }, "api/user/sayhello", "api/index/accost");
        on(r -> {
            Map<String, String> me = me(r);
            if (me == null) return fail(0, "用户不存在");
            List<Map<String, Object>> done = new ArrayList<>();
            for (Map<String, String> u : new ArrayList<>(store.users.values())) {
                // Up to 6 users are greeted, skipping the caller and anyone already greeted.
                // Greeting stops at the first refusal: if some went through, those are returned as
                // a success, and the refusal is returned only when none did.
                if (done.size() >= 6 || u == me || greeted(me.get("id"), u.get("id"))) continue;
                Map<String, Object> refused = greet(me, u.get("id"), "你好");
                if (refused != null) return done.isEmpty() ? refused : ok(done);
                done.add(Map.of("id", u.get("id"), "yx_accid", u.get("yx_accid"), "nickname", u.get("nickname"),
                        "avatar", u.get("avatar"), "age", u.get("age"), "city", u.get("city")));
            }
            return done.isEmpty() ? fail(0, "暂无可打招呼的用户") : ok(done);
        }, "api/index/onekeysayhello");
        on(r -> {
            Map<String, String> me = me(r), other = store.user(r.s("followed_user_id"));
            if (me == null || other == null) return fail(0, "用户不存在");
            String key = me.get("id") + ">" + other.get("id");
            // Type 2 unfollows and any other type follows. The answer reads the edge back, so
            // "follow" shows the actual state after the change.
            if ("2".equals(r.s("type"))) store.follows.remove(key);
            else store.follows.add(key);
            return answer(1, "2".equals(r.s("type")) ? "已取消关注" : "关注成功", Map.of("follow", follows(me.get("id"), other.get("id")) ? "1" : "0"));
        }, "api/homepage/setfollow");
        on(r -> {
            Map<String, String> me = me(r);
            if (me == null) return fail(0, "用户不存在");
            String id = me.get("id");
            boolean fans = "2".equals(r.s("type"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (String f : store.follows) {
                String[] ab = f.split(">");
                // Type 2 lists fans, edges that end at the caller; anything else lists the users
                // the caller follows. Ids no longer in the store are skipped.
                String other = fans ? (ab[1].equals(id) ? ab[0] : null) : (ab[0].equals(id) ? ab[1] : null);
                if (other != null && store.user(other) != null) list.add(view(store.user(other), me));
            }
            return ok(page(list, r, 20));
        }, "api/homepage/followlist");

        // gifts, goods, paid chat and WeChat
        on(r -> ok(new ArrayList<>(store.gifts)), "api/common/giftlist");
        on(r -> {
            Map<String, String> me = me(r);
            // The receiver comes from receive_user_id, then to_user_id, then anchor_user_id.
            Map<String, String> to = store.user(r.p.getOrDefault("receive_user_id", r.p.getOrDefault("to_user_id", r.s("anchor_user_id"))));
            Map<String, String> gift = store.gifts.stream().filter(g -> g.get("id").equals(r.s("gift_id"))).findFirst().orElse(null);
            if (me == null || to == null) return fail(0, "用户不存在");
            if (gift == null) return fail(0, "礼物不存在");
            // The count comes from number, then num, and is at least 1, so cost = price × n; a
            // price of 10 sent 3 times costs 30. A short balance gives code 1004, success gives
            // code 2000, and the full cost goes to the receiver's income_money.
            int n = Math.max(1, r.i("number", r.i("num", 1))), cost = num(gift, "price") * n;
            if (!pay(me, cost)) return fail(1004, "余额不足，请充值");
            to.put("income_money", String.valueOf(num(to, "income_money") + cost));
            store.row(store.giftLog, "user_id", me.get("id"), "to_user_id", to.get("id"), "gift_id", gift.get("id"),
                    "name", gift.get("name"), "gift_url", gift.get("gift_url"), "number", String.valueOf(n), "money", String.valueOf(cost));
            return answer(2000, "赠送成功", Map.of("money", me.get("money")));
        }, "api/user/givinggift");
        on(r -> {
            Map<String, String> u = me(r);
            if (u == null) return fail(0, "用户不存在");
            Map<String, Map<String, Object>> wall = new LinkedHashMap<>();
            for (Map<String, String> g : store.giftLog) {
                if (!u.get("id").equals(g.get("to_user_id"))) continue;
                // Rows are grouped by gift_id in first-seen order, taking name and URL from the
                // first row and summing "number". Three rows of one gift with numbers 1, 2 and 5
                // give total 8.
                Map<String, Object> w = wall.computeIfAbsent(g.get("gift_id"), k -> new LinkedHashMap<>(Map.of("gift_id", k,
                        "name", g.get("name"), "gift_url", g.get("gift_url"), "total", 0)));
                w.put("total", (Integer) w.get("total") + num(g, "number"));
            }
            return ok(page(new ArrayList<>(wall.values()), r, 20));
        }, "api/homepage/giftwall");
        on(r -> {
            Map<String, String> u = me(r);
            return u == null ? fail(0, "用户不存在") : ok(page(intimates(u), r, 10));
        }, "api/homepage/intimatelist");
        on(r -> {
            Map<String, String> me = me(r);
            List<Map<String, String>> list = new ArrayList<>();
            // The type defaults to "1", and a caller not in the store sees a balance of "0".
            String type = r.s("type").isEmpty() ? "1" : r.s("type");
            for (Map<String, String> g : store.goods) if (type.equals(g.get("type"))) list.add(g);
            return ok(Map.of("money", me == null ? "0" : me.get("money"), "discount", "", "list", list));
        }, "api/chat/goodslist");
        on(r -> {
            Map<String, String> me = me(r), to = store.user(r.s("receive_user_id"));
            if (me == null || to == null) return fail(0, "用户不存在");
            String key = me.get("id") + ">" + to.get("id"), day = today();
            // A free use today is marked "id@day@target", and the remaining count is the daily
            // allowance minus those marks. With freeChatsPerDay 3 and one mark, free is 2.
            long freeUsed = store.chatSessions.stream().filter(s -> s.startsWith(me.get("id") + "@" + day)).count();
            int free = (int) Math.max(0, store.freeChatsPerDay - freeUsed);
            // VIPs and pairs already unlocked pay nothing and use no free chat. A "me>to" key has
            // no day in it, so a pair unlocked once, free or paid, stays unlocked on later days.
            if ("2".equals(me.get("vip")) || store.chatSessions.contains(key)) {
                return ok(Map.of("count", free, "chat_tips", "", "is_pay", 0));
            }
            if (free > 0) {
                store.chatSessions.add(key);
                store.chatSessions.add(me.get("id") + "@" + day + "@" + to.get("id"));
                return ok(Map.of("count", free - 1, "chat_tips", "今日剩余免费聊天" + (free - 1) + "次", "is_pay", 0));
            }
            // Only when no free chat is left is chatPrice taken, and a short balance refuses the
            // chat.
            if (!pay(me, store.chatPrice)) return fail(0, "余额不足，请充值");
            store.chatSessions.add(key);
            return ok(Map.of("count", 0, "chat_tips", "本次聊天消耗" + store.chatPrice + "钻石", "is_pay", 1));
        }, "api/chat/chat");
        on(r -> {
            Map<String, String> me = me(r);
            if (me == null) return fail(0, "用户不存在");
            // last_chat is stamped in milliseconds.
            me.put("last_chat", now());
            return ok(null);
        }, "api/chat/jieluo");
        on(r -> {
            Map<String, String> me = me(r), other = store.user(r.s("see_user_id"));
            if (me == null || other == null) return fail(0, "用户不存在");
            int minutes = 0;
            for (Map<String, String> c : store.calls) {
                boolean pair = (me.get("id").equals(c.get("user_id")) && other.get("id").equals(c.get("to_user_id")))
                        || (other.get("id").equals(c.get("user_id")) && me.get("id").equals(c.get("to_user_id")));
                // Calls in either direction count, each floored to whole minutes. Two 90-second
                // calls give 2 minutes, not 3.
                if (pair) minutes += num(c, "duration") / 60;
            }
            // The WeChat id is shown after 60 call minutes, or once the caller has paid to unlock
            // it in this direction only.
            boolean open = minutes >= 60 || store.unlockedWechat.contains(me.get("id") + ">" + other.get("id"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("user_minute", minutes);
            m.put("wx_video_minute", "60");
            m.put("wechat", open ? other.get("wechat") : "");
            return ok(m);
        }, "api/chat/seewechat");
        on(r -> {
            Map<String, String> me = me(r), other = store.user(r.s("see_user_id"));
            if (me == null || other == null) return fail(0, "用户不存在");
            String key = me.get("id") + ">" + other.get("id");
            // The price is taken only on the first unlock of this direction; later calls return
            // the id again for free.
            if (!store.unlockedWechat.contains(key)) {
                if (!pay(me, store.wechatUnlockPrice)) return fail(0, "余额不足，请充值");
                store.unlockedWechat.add(key);
            }
            return answer(1, "解锁成功", Map.of("wechat", other.get("wechat")));
        }, "api/chat/wechatunlock");
        on(r -> {
            Map<String, String> me = me(r);
            if (me == null) return fail(0, "用户不存在");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", r.s("type"));
            // The text depends on the caller's type, and callprice is the caller's own.
            m.put("content", "1".equals(me.get("type")) ? "文明通话，禁止涉黄涉政" : "请保持良好的通话环境");
            m.put("callprice", me.get("callprice"));
            return ok(m);
        }, "api/common/videotips");

        // calls
        on(r -> {
            Map<String, String> me = me(r), to = store.user(r.p.getOrDefault("anchor_user_id", r.s("receive_user_id")));
            if (me == null || to == null) return fail(0, "用户不存在");
            // Two users of type "2" may not call each other. Nothing is charged here: the caller
            // needs freetime above 0 or money for one minute at the callee's callprice.
            if ("2".equals(me.get("type")) && "2".equals(to.get("type"))) return fail(0, "主播之间不能通话");
            int price = num(to, "callprice");
            if (num(me, "freetime") <= 0 && num(me, "money") < price) return fail(1004, "余额不足，请充值");
            Map<String, String> c = store.row(store.calls, "user_id", me.get("id"), "to_user_id", to.get("id"),
                    "status", "0", "price", String.valueOf(price), "duration", "0", "money", "0");
            // The channel is "ch" plus the new row's id, and the call endpoints below find the row
            // by it. Statuses run 0 created, 1 accepted, 2 refused or ended before accepting, and
            // 3 ended after accepting.
            c.put("channel_id", "ch" + c.get("id"));
            return answer(2000, "呼叫成功", new LinkedHashMap<>(c));
        }, "api/call/usercall");
        on(r -> {
            Map<String, String> c = call(r);
            if (c == null) return fail(0, "通话不存在");
            // Status and starttime are set whatever the current status, so accepting again
            // restarts the billing clock.
            c.put("status", "1");
            c.put("starttime", now());
            return answer(1, "已接通", new LinkedHashMap<>(c));
        }, "api/call/userclickaccept");
        on(r -> {
            Map<String, String> c = call(r);
            if (c == null) return fail(0, "通话不存在");
            // Only a call still at status 0 becomes refused; other statuses are kept.
            if ("0".equals(c.get("status"))) c.put("status", "2");
            return answer(1, "已拒绝", new LinkedHashMap<>(c));
        }, "api/call/userclickrefuse");
        on(r -> {
            Map<String, String> c = call(r);
            if (c == null) return fail(0, "通话不存在");
            if ("1".equals(c.get("status"))) {
                long seconds = (System.currentTimeMillis() - Long.parseLong(c.get("starttime"))) / 1000;
                // Minutes round up, so 61 seconds bill 2. Free minutes are used first, then the
                // rest is billed at the price, capped at the balance so pay() always succeeds. For
                // example, 125 seconds, freetime 1, price 10 and balance 15 give free 1 and cost
                // min(20, 15) = 15. The callee gets exactly that cost.
                int minutes = (int) ((seconds + 59) / 60);
                Map<String, String> caller = store.user(c.get("user_id")), callee = store.user(c.get("to_user_id"));
                int free = Math.min(minutes, caller == null ? 0 : num(caller, "freetime"));
                int cost = Math.min((minutes - free) * num(c, "price"), caller == null ? 0 : num(caller, "money"));
                if (caller != null) {
                    caller.put("freetime", String.valueOf(num(caller, "freetime") - free));
                    pay(caller, cost);
                }
                if (callee != null) callee.put("income_money", String.valueOf(num(callee, "income_money") + cost));
                c.put("duration", String.valueOf(seconds));
                c.put("money", String.valueOf(cost));
                c.put("status", "3");
            } else if ("0".equals(c.get("status"))) {
                c.put("status", "2");
            }
            c.put("endtime", now());
            return answer(1, "通话结束", new LinkedHashMap<>(c));
        }, "api/call/userhangup");
        on(r -> {
            Map<String, String> c = call(r);
            if (c == null) return fail(0, "通话不存在");
            Map<String, Object> m = new LinkedHashMap<>(c);
            Map<String, String> callee = store.user(c.get("to_user_id"));
            if (callee != null) {
                m.put("nickname", callee.get("nickname"));
                m.put("avatar", callee.get("avatar"));
            }
            return ok(m);
        }, "api/call/usercallinfo");
        // A copy of the call row is returned with the callee's nickname and avatar added when the
        // callee still exists.
        on(r -> {
            Map<String, String> me = me(r);
            if (me == null) return fail(0, "用户不存在");
            boolean missed = "1".equals(r.s("type"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = store.calls.size() - 1; i >= 0; i--) {
                Map<String, String> c = store.calls.get(i);
                boolean mine = me.get("id").equals(c.get("user_id")) || me.get("id").equals(c.get("to_user_id"));
                // Type 1 lists only status-2 calls; any other type lists every call except those.
                // Results run newest first.
                if (!mine || missed != "2".equals(c.get("status"))) continue;
                String otherId = me.get("id").equals(c.get("user_id")) ? c.get("to_user_id") : c.get("user_id");
                Map<String, String> other = store.user(otherId);
                if (other == null) continue;
                Map<String, Object> m = view(other, me);
                // The call's fields replace the other user's view fields. user_id is then set to
                // the other party's id, whichever side made the call.
                m.putAll(c);
                m.put("user_id", otherId);
                m.put("createtime", Long.parseLong(c.get("createtime")) / 1000);
                list.add(m);
            }
            return ok(page(list, r, 20));
        }, "api/call/usercalllog");

        // invites and withdrawals
        on(r -> {
            Map<String, String> me = me(r);
            if (me == null) return fail(0, "用户不存在");
            List<Map<String, String>> tiers = List.of(Map.of("title", "邀请1人", "title2", "5", "title3", "元"),
                    Map.of("title", "邀请5人", "title2", "30", "title3", "元"), Map.of("title", "邀请10人", "title2", "80", "title3", "元"));
            Map<String, Object> inner = new LinkedHashMap<>();
            inner.put("huodong", me.get("invite_code"));
            inner.put("h5url", baseUrl() + "invite?code=" + me.get("invite_code"));
            inner.put("tixian", "1. 满10元可提现\n2. 提现需完成实名认证并绑定支付宝\n3. 1-3个工作日到账");
            inner.put("json", tiers);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", me.get("invite_code"));
            m.put("money", me.get("invite_money"));
            // alipay_data is null, and still sent as a null key, until an account is bound.
            m.put("alipay_data", me.get("alipay_account").isEmpty() ? null
                    : Map.of("account", me.get("alipay_account"), "realname", me.get("alipay_realname")));
            m.put("data", inner);
            return ok(m);
        }, "api/inviter/config");
        on(this::inviteDetail, "api/inviter/detailedlist");
        on(r -> {
            Map<String, String> me = me(r);
            if (me == null) return fail(0, "用户不存在");
            String account = r.s("account"), name = r.s("realname");
            if (account.isEmpty() || name.isEmpty()) return fail(0, "请填写支付宝账号和姓名");
            me.put("alipay_account", account);
            me.put("alipay_realname", name);
            return answer(1, "绑定成功", null);
        }, "api/inviter/addaccount");
        on(r -> {
            Map<String, String> me = me(r);
            if (me == null) return fail(0, "用户不存在");
            // Withdrawal needs name authentication and a bound account first. The amount must
            // parse, be at least 10 and not exceed invite_money. A non-numeric stored balance
            // throws before the try and ends in the server-error answer.
            if (!"1".equals(me.get("name_authentication"))) return fail(0, "请先完成实名认证");
            if (me.get("alipay_account").isEmpty()) return fail(0, "请先绑定支付宝账号");
            double amount, balance = Double.parseDouble(me.get("invite_money"));
            try {
                amount = Double.parseDouble(r.s("money"));
            } catch (NumberFormatException e) {
                return fail(0, "请输入正确的金额");
            }
            if (amount < 10) return fail(0, "满10元可提现");
            if (amount > balance) return fail(0, "可提现余额不足");
            // Locale.ROOT keeps '.' as the decimal mark in any default locale. A balance of 25.5
            // with 10 withdrawn is stored as "15.50".
            me.put("invite_money", String.format(Locale.ROOT, "%.2f", balance - amount));
            store.row(store.withdrawals, "user_id", me.get("id"), "money", String.format(Locale.ROOT, "%.2f", amount),
                    "account", me.get("alipay_account"), "status", "1");
            return answer(1, "提现申请已提交", Map.of("money", me.get("invite_money")));
        }, "api/inviter/withdrawal");
        on(r -> {
            Map<String, String> me = me(r);
            if (me == null) return fail(0, "用户不存在");
            List<Map<String, String>> list = new ArrayList<>();
            double total = 0;
            // The total covers all of the user's withdrawals, not only the page returned; the list
            // runs newest first with 10 per page.
            for (int i = store.withdrawals.size() - 1; i >= 0; i--) {
                Map<String, String> w = store.withdrawals.get(i);
                if (!me.get("id").equals(w.get("user_id"))) continue;
                list.add(w);
                total += Double.parseDouble(w.get("money"));
            }
            return ok(Map.of("money", String.format(Locale.ROOT, "%.2f", total), "list", page(list, r, 10)));
        }, "api/inviter/withdrawshow");

        // daily check-in
        int[] rewards = {10, 20, 30, 40, 50, 60, 100};
        on(r -> {
            Map<String, String> me = me(r);
            if (me == null) return fail(0, "用户不存在");
            Set<String> days = store.checkins.computeIfAbsent(me.get("id"), k -> new TreeSet<>());
            if (days.contains(today())) return fail(0, "今日已签到");
            int streak = 0;
            while (days.contains(LocalDate.now().minusDays(streak + 1).toString())) streak++;
            int day = streak % 7 + 1, reward = rewards[day - 1];
            days.add(today());
            me.put("money", String.valueOf(num(me, "money") + reward));
            return answer(1, "签到成功", Map.of("day", day, "value", reward, "money", me.get("money")));
        }, "api/task/qiandao");
        on(r -> {
            Map<String, String> me = me(r);
            if (me == null) return fail(0, "用户不存在");
            Set<String> days = store.checkins.getOrDefault(me.get("id"), Set.of());
            int streak = 0;
            // The streak is counted back from today if the user has checked in today, else from
            // yesterday, so a streak still open today shows as not yet broken. (streak - 1) % 7 +
            // 1 gives the place in the cycle: a streak of 8 marks day 1 as done.
            LocalDate from = days.contains(today()) ? LocalDate.now() : LocalDate.now().minusDays(1);
            while (days.contains(from.minusDays(streak).toString())) streak++;
            int done = streak == 0 ? 0 : (streak - 1) % 7 + 1;
            List<Map<String, Object>> list = new ArrayList<>();
            for (int d = 1; d <= 7; d++) {
                list.add(Map.of("day", d, "value", rewards[d - 1], "status", d <= done ? 1 : 0, "receive", d <= done ? "yes" : "no"));
            }
            return ok(list);
        }, "api/task/qiandaolist");

        // drift bottles and short videos
        on(r -> {
            List<Map<String, String>> others = new ArrayList<>();
            // Bottles thrown by the caller's user_id are left out, and one of the rest is picked
            // at random with its owner's name and avatar added. This does not use up a
            // bottles_left count.
            for (Map<String, String> b : store.bottles) if (!b.get("user_id").equals(r.s("user_id"))) others.add(b);
            if (others.isEmpty()) return fail(0, "暂时没有漂流瓶");
            Map<String, Object> m = new LinkedHashMap<>(others.get(random.nextInt(others.size())));
            Map<String, String> owner = store.user((String) m.get("user_id"));
            if (owner != null) m.putAll(Map.of("nickname", owner.get("nickname"), "avatar", owner.get("avatar"), "yx_accid", owner.get("yx_accid")));
            return ok(m);
        }, "api/bottle/getbottle");
        on(r -> {
            Map<String, String> me = me(r);
            if (me == null) return fail(0, "用户不存在");
            int left = num(me, "bottles_left");
            // num() would read a missing key as 0, so a row with no bottles_left starts at 3. The
            // count is stored after each use.
            if (!me.containsKey("bottles_left")) left = 3;
            if (left <= 0) return fail(0, "今日捞瓶子次数已用完");
            me.put("bottles_left", String.valueOf(left - 1));
            return answer(1, "捞到一个瓶子", Map.of("number", left - 1));
        }, "api/bottle/touchher");
        on(r -> {
            Map<String, String> me = me(r);
            // This uses the same default of 3 as touchher, so both agree before the first use.
            return ok(Map.of("number", me == null || !me.containsKey("bottles_left") ? 3 : num(me, "bottles_left")));
        }, "api/bottle/bottleconfig");
        on(r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, String> v : store.videos) {
                Map<String, Object> m = new LinkedHashMap<>(v);
                Map<String, String> owner = store.user(v.get("user_id"));
                if (owner != null) m.putAll(Map.of("nickname", owner.get("nickname"), "avatar", owner.get("avatar")));
                // Liked state is looked up by the caller's user_id and the video id, in the same
                // "user>video" form videoCount writes.
                m.put("is_praise", store.praises.contains(r.s("user_id") + ">" + v.get("id")) ? 1 : 0);
                list.add(m);
            }
            return ok(page(list, r, 10));
        }, "api/videoshow/videolist");
        on(r -> videoCount(r, "praise"), "api/videoshow/praise");
        on(r -> videoCount(r, "browse"), "api/videoshow/browse");
    }

    /** Who gave a user the most, in diamonds. */
    private List<Map<String, Object>> intimates(Map<String, String> u) {
        // Gift money is summed per giver and sorted by total, highest first. Ties follow HashMap
        // order, and givers no longer in the store are skipped.
        Map<String, Integer> sums = new HashMap<>();
        for (Map<String, String> g : store.giftLog) {
            if (u.get("id").equals(g.get("to_user_id"))) sums.merge(g.get("user_id"), num(g, "money"), Integer::sum);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        sums.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).forEach(e -> {
            Map<String, String> giver = store.user(e.getKey());
            if (giver != null) list.add(Map.of("user_id", giver.get("id"), "nickname", giver.get("nickname"),
                    "avatar", giver.get("avatar"), "money", String.valueOf(e.getValue())));
        });
        return list;
    }

    private static Map<String, String> withContent(Map<String, String> row, String content) {
        // The copy keeps the added content out of the stored row.
        Map<String, String> m = new LinkedHashMap<>(row);
        m.put("content", content);
        return m;
    }

    private void authSubmit(String path, String field, String state) {
        // The named field must be non-empty. It, and any non-empty photoimages and videoimages,
        // are copied to the user, and the state becomes "2", which authlist reports as the number
        // 2.
        on(r -> {
            Map<String, String> me = me(r);
            if (me == null) return fail(0, "用户不存在");
            if (r.s(field).isEmpty()) return fail(0, "请先上传认证资料");
            for (String k : new String[]{field, "photoimages", "videoimages"}) if (!r.s(k).isEmpty()) me.put(k, r.s(k));
            if (!r.s("sociaty").isEmpty()) me.put("sociaty", r.s("sociaty"));
            me.put(state, "2");
            return answer(1, "提交成功，请等待审核", "");
        }, path);
    }

    private Map<String, Object> videoCount(Req r, String field) {
        // A raw video_id wins over a trimmed id.
        String vid = r.p.getOrDefault("video_id", r.s("id"));
        Map<String, String> v = store.videos.stream().filter(x -> x.get("id").equals(vid)).findFirst().orElse(null);
        if (v == null) return fail(0, "视频不存在");
        if (field.equals("praise")) {
            String key = r.s("user_id") + ">" + vid;
            // The first call adds the user's like and raises praise by 1, while a second call sees
            // no change from add, removes the key and lowers it again; 5 becomes 6, then 5. Browse
            // counts only go up. The answer carries the new count as a string.
            boolean on = store.praises.add(key);
            if (!on) store.praises.remove(key);
            v.put("praise", String.valueOf(num(v, "praise") + (on ? 1 : -1)));
        } else {
            v.put(field, String.valueOf(num(v, field) + 1));
        }
        return ok(Map.of(field, v.get(field)));
    }

    private Map<String, Object> statistics(Req r) {
        Map<String, String> me = me(r);
        if (me == null) return fail(0, "用户不存在");
        String id = me.get("id"), from = r.s("start_date"), to = r.s("end_date");
        int faqi = 0, beifaqi = 0, success = 0, jietong = 0, seconds = 0;
        for (Map<String, String> c : store.calls) {
            // A call's day is its millisecond createtime as an ISO date in the system zone.
            // yyyy-MM-dd strings sort like dates, so compareTo gives an inclusive range, and an
            // empty bound leaves that side open.
            String day = java.time.Instant.ofEpochMilli(Long.parseLong(c.get("createtime"))).atZone(ZoneId.systemDefault()).toLocalDate().toString();
            if ((!from.isEmpty() && day.compareTo(from) < 0) || (!to.isEmpty() && day.compareTo(to) > 0)) continue;
            // Status 1 or 3 means the call was accepted. Duration seconds are summed over every
            // call the user is on, whether made or received.
            boolean connected = "1".equals(c.get("status")) || "3".equals(c.get("status"));
            if (id.equals(c.get("user_id"))) {
                faqi++;
                if (connected) success++;
            } else if (id.equals(c.get("to_user_id"))) {
                beifaqi++;
                if (connected) jietong++;
            } else continue;
            seconds += num(c, "duration");
        }
        long hit = store.greetings.stream().filter(g -> id.equals(g.get("user_id"))).count();
        long behit = store.greetings.stream().filter(g -> id.equals(g.get("to_user_id"))).count();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("faqi", faqi);
        m.put("beifaqi", beifaqi);
        m.put("success", success);
        m.put("jietong", jietong);
        m.put("jietongcg", jietong);
        // Rates are whole percents, truncated, so 2 of 3 gives "66%". user_duration is
        // minutes:seconds, and the minutes may exceed 99. Greeting counts ignore the date range.
        m.put("success_rate", faqi == 0 ? "0%" : success * 100 / faqi + "%");
        m.put("jietong_rate", beifaqi == 0 ? "0%" : jietong * 100 / beifaqi + "%");
        m.put("calltime", seconds / 60);
        m.put("user_duration", String.format("%02d:%02d", seconds / 60, seconds % 60));
        m.put("hit_sayhello", hit);
        m.put("behit_sayhello", behit);
        m.put("text_reply_rate", "0%");
        return ok(m);
    }

    private Map<String, Object> inviteDetail(Req r) {
        Map<String, String> me = me(r);
        if (me == null) return fail(0, "用户不存在");
        String id = me.get("id");
        // Local midnight in milliseconds marks the start of today for both the income total and
        // the invitee count.
        long dayStart = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        List<Map<String, Object>> incomes = new ArrayList<>(), invitees = new ArrayList<>();
        double day = 0, total = 0;
        for (Map<String, String> in : store.inviteIncome) {
            if (!id.equals(in.get("user_id"))) continue;
            Map<String, String> from = store.user(in.get("from_user_id"));
            Map<String, Object> m = new LinkedHashMap<>(in);
            m.put("createtime", Long.parseLong(in.get("createtime")) / 1000);
            if (from != null) m.putAll(Map.of("nickname", from.get("nickname"), "avatar", from.get("avatar")));
            incomes.add(m);
            double money = Double.parseDouble(in.get("money"));
            total += money;
            if (Long.parseLong(in.get("createtime")) >= dayStart) day += money;
        }
        int usersToday = 0;
        for (Map<String, String> u : store.users.values()) {
            if (!id.equals(u.get("inviter_id"))) continue;
            invitees.add(Map.of("user_id", u.get("id"), "nickname", u.get("nickname"), "avatar", u.get("avatar"),
                    "createtime", Long.parseLong(u.getOrDefault("invite_time", u.get("createtime"))) / 1000));
            if (Long.parseLong(u.getOrDefault("invite_time", "0")) >= dayStart) usersToday++;
        }
        Map<String, Double> byInviter = new HashMap<>();
        // The ranking sums income across all inviters, not only the caller, and keeps the top 10
        // with known users, each as a 2-decimal string.
        for (Map<String, String> in : store.inviteIncome) byInviter.merge(in.get("user_id"), Double.parseDouble(in.get("money")), Double::sum);
        List<Map<String, Object>> rank = new ArrayList<>();
        byInviter.entrySet().stream().sorted(Map.Entry.<String, Double>comparingByValue().reversed()).limit(10).forEach(e -> {
            Map<String, String> u = store.user(e.getKey());
            if (u != null) rank.add(Map.of("user_id", u.get("id"), "nickname", u.get("nickname"), "avatar", u.get("avatar"),
                    "money", String.format(Locale.ROOT, "%.2f", e.getValue())));
        });
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("income_data", Map.of("income_day", String.format(Locale.ROOT, "%.2f", day),
                "income_total", String.format(Locale.ROOT, "%.2f", total), "income_list", incomes));
        m.put("no_data", Map.of("timeuser", "1", "timemoney", "5"));
        m.put("user_data", Map.of("user_day", usersToday, "user_total", invitees.size(), "user_list", invitees));
        m.put("reward", Map.of("reward_list", rank));
        return ok(m);
    }
}
