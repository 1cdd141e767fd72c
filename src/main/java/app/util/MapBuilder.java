/*
 * Pairs alternate name and value; an unpaired last name is dropped, so of("a","1","b") gives
 * {a=1}, a repeated name keeps its later value, and the map keeps no order.
 */
package app.util;

import java.util.HashMap;

/** Builds a request's form fields from name, value pairs. */
public final class MapBuilder {
    public static HashMap<String, String> of(String... pairs) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    public static HashMap<String, String> build(String... pairs) {
        return of(pairs);
    }
}
