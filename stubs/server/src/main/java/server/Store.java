/*
 * Stand-in for the app's HTTP API server (the real one can't be had): the in-memory store behind
 * ApiServer. Users are string maps with the field names the app's beans read; money (diamonds),
 * VIP and verification states are plain data that only a paying request or a test changes.
 */
package server;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

public final class Store {
    static final String[] USER_DEFAULTS = {
        "nickname", "", "avatar", "", "gender", "1", "age", "18", "birthday", "", "birth", "", "bio", "",
        "city", "", "province", "", "height", "0", "weight", "0", "education", "", "income", "",
        "occupation", "", "xingzuo", "", "hometown", "", "seat", "", "reside", "", "purchase", "", "car", "", "emotion", "",
        "wechat", "", "label", "", "photoimages", "", "backgroundimages", "", "voicefile", "",
        "voice_duration", "0", "voice_auth", "0", "videoimages", "", "videoshowimage", "", "callvideo", "",
        "callprice", "10", "callwriting", "", "callbackgroundimage", "", "type", "1", "vip", "1",
        "vipstarttime", "0", "vipendtime", "0", "money", "0", "income_money", "0", "invite_money", "0.00",
        "level", "lv1", "online", "1", "status", "1", "name_authentication", "0", "person_authentication", "0",
        "quality_auth", "0", "wechat_auth", "0", "auth_sociaty", "0", "id_cardimages", "", "personimage", "",
        "qualityimage", "", "channel", "", "freetime", "0", "score", "0", "inviter_id", "",
        "alipay_account", "", "alipay_realname", "", "realname", "", "id_card", "", "is_auth", "0",
        "isrecharge", "0", "mobile", ""};

    public final Map<String, Map<String, String>> users = new LinkedHashMap<>();
    public final Set<String> follows = new LinkedHashSet<>();
    public final List<Map<String, String>> visits = new ArrayList<>();
    public final List<Map<String, String>> greetings = new ArrayList<>();
    public final List<Map<String, String>> gifts = new ArrayList<>();
    public final List<Map<String, String>> giftLog = new ArrayList<>();
    public final List<Map<String, String>> calls = new ArrayList<>();
    public final List<Map<String, String>> withdrawals = new ArrayList<>();
    public final List<Map<String, String>> inviteIncome = new ArrayList<>();
    public final List<Map<String, String>> goods = new ArrayList<>();
    public final List<Map<String, String>> shells = new ArrayList<>();
    public final List<Map<String, String>> bottles = new ArrayList<>();
    /** Discover banners: image, jump (1 web page at url, 2 wallet, 3 VIP, 4 drift bottles, 5 the fourth tab), url. */
    public final List<Map<String, String>> banners = new ArrayList<>();
    public final List<Map<String, String>> videos = new ArrayList<>();
    public final List<Map<String, String>> reports = new ArrayList<>();
    public final List<String> labels = new ArrayList<>(List.of("运动", "旅行", "音乐", "美食", "电影", "读书"));
    public final List<String> sensitive = new ArrayList<>();
    public final Map<String, Set<String>> checkins = new HashMap<>();
    public final Map<String, Integer> searches = new HashMap<>();
    public final Set<String> chatSessions = new HashSet<>();
    public final Set<String> unlockedWechat = new HashSet<>();
    public final Set<String> praises = new HashSet<>();
    public final Map<String, String> sms = new ConcurrentHashMap<>();
    public final Map<String, String> sessions = new ConcurrentHashMap<>();
    public final Map<String, String> devices = new ConcurrentHashMap<>();
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public volatile int switchStatus;
    public volatile String version = "1.0.0";
    public int wechatUnlockPrice = 2980, chatPrice = 10, freeChatsPerDay = 3, freeGreetingsPerDay = 10;
    private int nextId = 10001, nextRow = 1;

    /** Adds a user: fields given as name, value pairs over the defaults. Returns the stored map. */
    public synchronized Map<String, String> addUser(String... kv) {
        String id = String.valueOf(nextId++);
        Map<String, String> u = new LinkedHashMap<>();
        for (int i = 0; i < USER_DEFAULTS.length; i += 2) u.put(USER_DEFAULTS[i], USER_DEFAULTS[i + 1]);
        u.put("id", id);
        u.put("user_id", id);
        u.put("yx_accid", "yx" + id);
        u.put("yx_token", UUID.randomUUID().toString().replace("-", ""));
        u.put("invite_code", "YQ" + id);
        u.put("username", "u" + id);
        u.put("createtime", String.valueOf(System.currentTimeMillis()));
        for (int i = 0; i + 1 < kv.length; i += 2) u.put(kv[i], kv[i + 1]);
        users.put(id, u);
        return u;
    }

    /** A user by id or by NIM account (yx_accid); null when unknown. */
    public synchronized Map<String, String> user(String idOrAccid) {
        if (idOrAccid == null) return null;
        Map<String, String> u = users.get(idOrAccid);
        if (u != null) return u;
        for (Map<String, String> x : users.values()) if (idOrAccid.equals(x.get("yx_accid"))) return x;
        return null;
    }

    public synchronized Map<String, String> byField(String field, String value) {
        for (Map<String, String> x : users.values()) if (value.equals(x.get(field))) return x;
        return null;
    }

    /** Sets one field of a user (e.g. "money", "vip", "name_authentication"). */
    public synchronized void set(String userId, String field, String value) {
        users.get(userId).put(field, value);
    }

    public String smsCode(String mobile) {
        return sms.get(mobile);
    }

    synchronized Map<String, String> row(List<Map<String, String>> list, String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(nextRow++));
        m.put("createtime", String.valueOf(System.currentTimeMillis()));
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        list.add(m);
        return m;
    }

    public Map<String, String> addGift(String name, int price) {
        return row(gifts, "name", name, "price", String.valueOf(price), "gift_url", "", "picimage", "",
                "pricewriting", price + "钻", "effectfile", "");
    }

    public Map<String, String> addGoods(String type, String name, int value, String price) {
        return row(goods, "type", type, "goodsid", "g" + (goods.size() + 1), "name", name, "value",
                String.valueOf(value), "valuewriting", value + "钻石", "price", price, "pricewriting", "¥" + price,
                "daypricewriting", "", "first_type", "", "first_charge", "0", "label_type", "");
    }

    public Map<String, String> addShell(String name, String city, String hobby, String autograph) {
        return row(shells, "shejiao_id", "s" + (shells.size() + 1), "name", name, "touxiang", "", "autograph",
                autograph, "sex", "女", "age", "22", "constellation", "天秤座", "hobby", hobby, "occupation", "",
                "weight", "48", "height", "165", "city", city, "video", "", "cover", "");
    }

    /** Invite earnings of an inviter from one invitee's spending (yuan); adds to the withdrawable balance. */
    public synchronized Map<String, String> addInviteIncome(String inviterId, String fromUserId, String money) {
        Map<String, String> u = users.get(inviterId);
        u.put("invite_money", String.format(Locale.ROOT, "%.2f", Double.parseDouble(u.get("invite_money")) + Double.parseDouble(money)));
        return row(inviteIncome, "user_id", inviterId, "from_user_id", fromUserId, "money", money);
    }

    /** Demo data for the program start; tests seed their own. */
    public void seedDemo() {
        String[][] people = {{"小雨", "0", "上海"}, {"晴天", "0", "北京"}, {"阿杰", "1", "杭州"}, {"木子", "0", "成都"}};
        for (String[] p : people) {
            addUser("nickname", p[0], "gender", p[1], "city", p[2], "age", "24", "type", p[1].equals("0") ? "2" : "1",
                    "quality_auth", "1", "bio", "你好，我是" + p[0], "callprice", "20", "wechat", "wx_" + p[0]);
        }
        for (String[] g : new String[][]{{"玫瑰", "10"}, {"爱心", "50"}, {"跑车", "500"}}) addGift(g[0], Integer.parseInt(g[1]));
        addGoods("1", "60钻石", 60, "6");
        addGoods("1", "300钻石", 300, "30");
        addGoods("2", "月度VIP", 30, "30");
        addShell("星星", "上海", "音乐", "今天也要开心");
        addShell("月亮", "广州", "旅行", "想去看海");
        bottles.add(new LinkedHashMap<>(Map.of("id", "1", "user_id", "10001", "content", "有人一起看电影吗")));
        for (String jump : new String[]{"1", "2", "3", "4", "5"}) {
            row(banners, "image", "", "jump", jump, "url", jump.equals("1") ? "https://activity.example/" : "");
        }
        sensitive.add("违禁词");
    }
}
