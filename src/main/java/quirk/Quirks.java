/*
 * Copies the given list at construction, so later changes to the caller's list do not show here.
 * get returns the first entry that is an instance of the class, subclasses included.
 */
package quirk;

import java.util.ArrayList;
import java.util.List;

/** The workarounds that apply to this device. */
public class Quirks {
    private final List<Quirk> quirks;

    public Quirks(List<Quirk> quirks, int flags) {
        this.quirks = new ArrayList<>(quirks);
    }

    /** The workaround of the given class, or null when it does not apply. */
    public Quirk get(Class<? extends Quirk> cls) {
        for (Quirk quirk : quirks) {
            if (cls.isInstance(quirk)) return quirk;
        }
        return null;
    }
}
