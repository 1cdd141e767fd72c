/*
 * A plain mutable holder whose fields all start null until filled; SdkConfig keeps the single
 * shared copy.
 */
package devicecache;

/** Device identifiers read once and kept for the process. */
public class DeviceInfo {
    public String serial;
    public String deviceId;
    public String sourceId;
    public String udid;
    public String uuid;
    public String appName;
}
