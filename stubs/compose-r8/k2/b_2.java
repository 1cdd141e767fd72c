package k2;

/** Stand-in for the R8-renamed Compose Constraints (that compiled build is not served): four 16-bit bounds in one long, 0xFFFF standing for unbounded; k, i, j, h read min width, max width, min height, max height. */
public class b_2 {
    public static final b_3 b = new b_3();

    public static int k(long value) {
        return read(value, 48);
    }

    public static int i(long value) {
        return read(value, 32);
    }

    public static int j(long value) {
        return read(value, 16);
    }

    public static int h(long value) {
        return read(value, 0);
    }

    private static int read(long value, int shift) {
        int bound = (int) ((value >>> shift) & 0xFFFF);
        return bound == 0xFFFF ? Integer.MAX_VALUE : bound;
    }

    public static final class b_3 {
        public long b(int minWidth, int maxWidth, int minHeight, int maxHeight) {
            return (bound(minWidth) << 48) | (bound(maxWidth) << 32) | (bound(minHeight) << 16) | bound(maxHeight);
        }

        private static long bound(int value) {
            // Negatives and values of 0xFFFF or more are stored as 0xFFFF and read back as
            // Integer.MAX_VALUE, while Compose's Constraints rejects negatives and sizes too large
            // to encode.
            return Math.min(value, 0xFFFF) & 0xFFFFL;
        }
    }
}
