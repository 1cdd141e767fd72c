package app.log;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for an internal of the AMap map SDK that app/log carries (that SDK is not served). */
public final class ParamMapFactory {
    public static Map<String, String> create(String key, String value) {
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
