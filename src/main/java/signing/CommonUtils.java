/*
 * Turns a map into query text and signs it. buildQuery joins the entries without URL-encoding, so
 * {a=1, b=2} gives a=1&b=2 and an empty map gives an empty string. sign passes the fixed prefix
 * followed by the query to app.util.CommonUtils.md5.
 */
package signing;

import java.util.Map;

/** Builds a request's query text and signs it. */
public final class CommonUtils {
    /** The fields as name=value pairs joined by "&", in the map's order. */
    public static String buildQuery(Map<?, ?> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<?, ?> e : params.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }

    public static String sign(String query) {
        return app.util.CommonUtils.md5("SIGN_SECRET_PLACEHOLDER" + query);
    }
}
