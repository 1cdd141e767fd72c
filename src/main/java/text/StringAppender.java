/*
 * Appends each value in turn and returns the same builder, so calls can be chained.
 */
package text;

/** R8 outline: appends the values in order. */
public final class StringAppender {
    public static StringBuilder append(StringBuilder builder, String... values) {
        for (String value : values) {
            builder.append(value);
        }
        return builder;
    }
}
