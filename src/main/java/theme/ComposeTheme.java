/*
 * Declares a final class with no members and no behaviour.
 */
package theme;

public final class ComposeTheme {
}
