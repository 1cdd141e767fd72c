package c7;

/** Stand-in for R8-renamed Compose helpers (that compiled build is not served): a packs an IntSize, h and i find a node's coordinates and semantics, none without a layout. */
public class a_2 {
    public static long a(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    public static s1.l_2 h(s1.f_2 node) {
        return null;
    }

    public static v1.y_2 i(s1.f_2 node) {
        return null;
    }
}
