package app.util;

import android.text.TextUtils;

/** Joins a user's details into one line, leaving out the empty ones. */
public final class RandomUtils {
    public static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (TextUtils.isEmpty(part)) continue;
            if (sb.length() > 0) sb.append("  ");
            sb.append(part);
        }
        return sb.toString();
    }
}
