/*
 * Decides once, when the class loads, which device workarounds apply from Build.DEVICE,
 * Build.MANUFACTURER and the SDK level. It stores them in the shared final quirks set and lets
 * callers look one up by class.
 */
package device.compat;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import quirk.Quirk;
import quirk.Quirks;

public class DeviceWorkarounds {

    static {
        List compatList = new ArrayList();
        // ON5XELTE counts only on API 26 or later, while A3Y17LTE matches on any level.
        boolean isOn5xelte = "ON5XELTE".equals(Build.DEVICE.toUpperCase());
        if (isOn5xelte && Build.VERSION.SDK_INT >= 26) {
            isOn5xelte = true;
        } else {
            isOn5xelte = false;
        }
        if (isOn5xelte || "A3Y17LTE".equals(Build.DEVICE.toUpperCase())) {
            compatList.add(new EdgeFixWorkaround());
        }
        boolean isSamsungF2q = "SAMSUNG".equals(Build.MANUFACTURER.toUpperCase())  && "F2Q".equals(Build.DEVICE.toUpperCase());
        if (isSamsungF2q) {
            compatList.add(new SamsungF2qWorkaround());
        }
        // Whether this workaround applies is decided by its own isRequired check rather than by a
        // device name here.
        if (ConditionalWorkaround.isRequired()) {
            compatList.add(new ConditionalWorkaround());
        }

        quirks = new Quirks(compatList, 0);

    }

    public static final Quirks quirks;

    /**
     * The looked-up value is cast unchecked to the requested class.
     */
    public static <T extends Quirk> T getQuirk(Class<T> cls) {
        return (T) quirks.get(cls);
    }
}
