/*
 * A lazy singleton over one private SharedPreferences file, opened with the application context on
 * first use. Each getter reads a string key with "" as its default, so unset values come back
 * empty, never null. Each setter writes with apply. Many getters are aliases that forward to one
 * key, so every alias returns the same value.
 */
package app.network.api;

import android.content.Context;
import android.content.SharedPreferences;

import app.util2.AppContext;

/**
 * The signed-in user's values, kept in the "user_session" preferences. User type "2" is a
 * streamer; VIP is "2" as the server reports it.
 */
public class UserSession {
    private static UserSession instance;
    /**
     * prefs and preferences are the same object.
     */
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;

    private UserSession(Context context) {
        prefs = context.getSharedPreferences("user_session", Context.MODE_PRIVATE);
        preferences = prefs;
    }

    /**
     * Synchronized, so two threads calling this on first use still get one instance;
     * AppContext.application must already be set at that point.
     */
    public static synchronized UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession(AppContext.application);
        }
        return instance;
    }

    public static UserSession current() { return getInstance(); }

    public static UserSession get() { return getInstance(); }

    public static UserSession getUser() { return getInstance(); }

    private String read(String key) { return prefs.getString(key, ""); }

    /**
     * apply updates the in-memory values at once, so a read right after a write sees the new value
     * even before the disk write finishes.
     */
    private void write(String key, String value) { prefs.edit().putString(key, value).apply(); }

    public String getUserId() { return read("user_id"); }
    public void setUserId(String userId) { write("user_id", userId); }
    public String getUid() { return getUserId(); }
    public String getuser_id() { return getUserId(); }
    public String getAccountId() { return getUserId(); }

    public String getNickname() { return read("nickname"); }
    public String getnickname() { return getNickname(); }
    public String getUserName() { return getNickname(); }
    public void setNickname(String nickname) { write("nickname", nickname); }

    public String getAvatar() { return read("avatar"); }
    public String getUserIcon() { return getAvatar(); }
    public String getImage() { return getAvatar(); }
    public void setAvatar(String avatar) { write("avatar", avatar); }

    public String getUserType() { return read("type"); }
    public String getType() { return getUserType(); }
    public void setUserType(String type) { write("type", type); }
    /**
     * True when the stored type contains "2" anywhere, e.g. "2" or "12"; an unset type is empty
     * and gives false.
     */
    public boolean isStreamer() { return getUserType().contains("2"); }

    /**
     * Only the exact string "2" counts; an unset value gives false.
     */
    public boolean isVip() { return "2".equals(read("vip")); }
    public void setVip(String vip) { write("vip", vip); }

    public String getMoney() { return read("money"); }
    public void setMoney(String money) { write("money", money); }
    public String getCallPrice() { return read("callprice"); }
    public void setCallPrice(String callPrice) { write("callprice", callPrice); }

    public void setAge(String age) { write("age", age); }
    public void setGender(String gender) { write("gender", gender); }
    public void setStatus(String status) { write("status", status); }
    public void setLoginToken(String token) { write("token", token); }
    public void setUserAgent(String ua) { write("ua", ua); }
    public void setVideoUrl(String url) { write("video_url", url); }
    public String getDetailId() { return read("detail_id"); }
    public void setDetailId(String id) { write("detail_id", id); }
    public String getCoverMode() { return read("cover_mode"); }
    public String getTags() { return read("tags"); }
}
