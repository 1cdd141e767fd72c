package q0;

/**
 * Stand-in for an R8-renamed Compose runtime composer (that compiled build is not served): E starts
 * and c ends a group; x starts and O ends a keyed group, z reads and q writes its remembered slot,
 * a_2.b marking an empty slot.
 */
public class g_2 {
    public int depth;
    public final java.util.Map<Integer, Object> slots = new java.util.HashMap<>();
    public int key;

    public void E() {
        depth++;
    }

    public void c() {
        depth--;
    }

    public void x(int key) {
        this.key = key;
        depth++;
    }

    public Object z() {
        // Slots are keyed only by the last key given to x, so two groups with one key share a
        // slot, while Compose's slot table keeps them apart by position.
        return slots.containsKey(key) ? slots.get(key) : a_2.b;
    }

    public void q(Object value) {
        slots.put(key, value);
    }

    public void O() {
        depth--;
    }

    public static final class a_2 {
        public static final Object b = new Object();
    }
}
