/*
 * Marker quirk with no members, added for ON5XELTE on API 26+ or for A3Y17LTE.
 */
package device.compat;

import quirk.Quirk;

public class EdgeFixWorkaround implements Quirk {
}
