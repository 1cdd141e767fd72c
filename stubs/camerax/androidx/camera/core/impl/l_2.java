package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for CameraX's R8-named OptionsBundle (the CameraX 1.0 internals that app/camera carries are not served): c = read an option, i = copy a bundle. */
public class l_2 {
    public final Map<d_2.a_2, Object> options = new HashMap<>();

    public <T> T c(d_2.a_2 option, T defaultValue) {
        return options.containsKey(option) ? (T) options.get(option) : defaultValue;
    }

    public static l_2 i(l_2 source) {
        l_2 copy = new l_2();
        copy.options.putAll(source.options);
        return copy;
    }
}
