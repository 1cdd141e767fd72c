/*
 * An eagerly created singleton that owns the one DeviceInfo instance, shared through getInstance.
 */
package devicecache;

public class SdkConfig {
    private static final SdkConfig instance = new SdkConfig();
    public final DeviceInfo deviceInfo = new DeviceInfo();

    public static SdkConfig getInstance() {
        return instance;
    }
}
