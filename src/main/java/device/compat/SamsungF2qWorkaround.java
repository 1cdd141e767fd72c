/*
 * Marker quirk with no members, added when the manufacturer is Samsung and the device is F2Q.
 */
package device.compat;

import quirk.Quirk;

public class SamsungF2qWorkaround implements Quirk {
}
