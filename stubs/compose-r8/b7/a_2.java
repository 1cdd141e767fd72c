package b7;

/** Stand-in for an R8-renamed Compose helper (that compiled build is not served): b packs a Size. */
public class a_2 {
    public static long b(float width, float height) {
        return ((long) Float.floatToIntBits(width) << 32) | (Float.floatToIntBits(height) & 0xFFFFFFFFL);
    }
}
