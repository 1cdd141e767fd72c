/*
 * One shared ComposeTheme, built when the class loads and read through the static field.
 */
package compose;

import theme.ComposeTheme;

public final class ThemeDefaults {
    public static final ComposeTheme defaultTheme = new ComposeTheme();
}
