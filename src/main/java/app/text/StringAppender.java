/*
 * Appends prefix, the decimal digits of number, then suffix to builder, in that order.
 */
package app.text;

public final class StringAppender {
   public static void appendAll(StringBuilder builder, String prefix, long number, String suffix) {
      builder.append(prefix);
      builder.append(number);
      builder.append(suffix);
   }
}
