/*
 * Static null checks that throw NullPointerException with a message naming the value, plus
 * null-aware equality, string concatenation and the uninitialized-property error. The paired
 * methods delegate, so checkParameterNotNull and checkNotNullParameter give the same message, as
 * do the two expression checks.
 */
package checks;

/** The null checks that compiled Kotlin code makes. */
public final class NullChecks {
    public static void checkNotNull(Object value) {
        if (value == null) throw new NullPointerException();
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) throw new NullPointerException(name + " must not be null");
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        // null equals only null; otherwise the first value's equals decides, so the order of the
        // arguments can matter.
        return first == null ? second == null : first.equals(second);
    }

    public static String concat(String text, Object value) {
        // A null value is appended as the text null.
        return text + value;
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }
}
