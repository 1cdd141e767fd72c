/*
 * A single PluginConfig instance holds a package name that stays null until someone assigns the
 * public field.
 */
package config;

public final class ConfigHolder {
    public static final class PluginConfig {
        public static final PluginConfig instance = new PluginConfig();
        public String packageName;

        public String getPackageName() {
            return packageName;
        }
    }
}
