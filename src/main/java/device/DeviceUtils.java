/*
 * Reads the hardware address of the interface named wlan0 and formats it as colon-separated
 * uppercase hex.
 */
package device;

import java.net.NetworkInterface;

/** Device identifiers read from the system. */
public final class DeviceUtils {
    /** The Wi-Fi interface's hardware address as AA:BB:..., or "" when the system gives none. */
    public static String getMacAddress() {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
            if (mac == null || mac.length == 0) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : mac) {
                // Each byte becomes two hex digits plus a colon, so bytes 0A and 1B give "0A:1B:";
                // the substring below then drops the final colon.
                sb.append(String.format("%02X:", b));
            }
            return sb.substring(0, sb.length() - 1);
        } catch (Exception e) {
            return "";
        }
    }
}
