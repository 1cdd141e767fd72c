package k2;

/** Stand-in for the R8-renamed Compose TextUnit (that compiled build is not served): b = its type bits. */
public class k_2 {
    public static long b(long value) {
        return value & 0xFF00000000L;
    }
}
