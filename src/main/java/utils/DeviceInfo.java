/*
 * Reads two device identifiers; both methods return an empty string rather than null when the
 * value cannot be had.
 */
package utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;
import java.util.Collections;

import app.util2.AppContext;

public class DeviceInfo {
    /** The IMEI, or "" without the phone-state permission or where the system refuses it. */
    public static String getImei() {
        // AppContext.application must already be set before the first call.
        Context context = AppContext.application;
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            String imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getImei();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    /** The Wi-Fi interface's hardware address as aa:bb:..., or "" when there is none. */
    public static String getMac() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                // Only an interface named wlan0, in any letter case, with a hardware address
                // counts, and the first such interface ends the loop.
                if (!"wlan0".equalsIgnoreCase(nif.getName()) || mac == null) continue;
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) sb.append(String.format("%02x:", b));
                // Six bytes give 18 characters; cutting the trailing colon leaves 17, and an empty
                // address gives an empty string.
                return sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "";
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
