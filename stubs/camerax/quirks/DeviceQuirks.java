package quirks;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for CameraX's device quirks (the CameraX 1.0 internals that app/camera carries are not served); this device has none. */
public class DeviceQuirks {
    public static final Map<Class<?>, Object> quirks = new HashMap<>();
}
