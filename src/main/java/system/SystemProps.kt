/*
 * Reads system properties by reflection. A missing class or method, a failed call or a result that
 * is not a string all fall back to the default.
 */
package system

object SystemProps {
    /** Reads an android.os.SystemProperties value; def when it can't be read. */
    fun get(key: String, def: String): String = try {
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java, String::class.java)
            .invoke(null, key, def) as String
    } catch (e: Exception) {
        def
    }
}
