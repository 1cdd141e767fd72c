/*
 * Two identical helpers that join strings with no separator, so join("a", "b") gives "ab".
 */
package paths;

public final class PathBuilder {
    public static String join(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
