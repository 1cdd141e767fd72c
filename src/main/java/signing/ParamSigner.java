/*
 * Joins the values in order with no separators; appendParams does exactly what appendSignParams
 * does.
 */
package signing;

/** Appends a request's signed values, in the order given, to the text that a signer digests. */
public final class ParamSigner {
    public static void appendSignParams(StringBuilder sb, String... values) {
        for (String value : values) {
            sb.append(value);
        }
    }

    public static void appendParams(StringBuilder sb, String... values) {
        appendSignParams(sb, values);
    }
}
