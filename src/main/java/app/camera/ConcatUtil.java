/*
 * Joins a tag, a thread number and a message into one StringBuilder, with nothing placed between
 * them.
 */
package app.camera;

public final class ConcatUtil {
    public static StringBuilder concat(String tag, long thread, String message) {
        return new StringBuilder().append(tag).append(thread).append(message);
    }
}
