package app.log;

/** Stand-in for an internal of the AMap map SDK that app/log carries (that SDK is not served). */
public final class AppConfig {
    public static AppConfig instance = new AppConfig();

    public static AppConfig get() {
        return instance;
    }
}
