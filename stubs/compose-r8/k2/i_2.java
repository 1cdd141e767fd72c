package k2;

/** Stand-in for the R8-renamed Compose IntSize (that compiled build is not served): width in the high half, height in the low half; c = width, b = height. */
public class i_2 {
    public static int c(long size) {
        return (int) (size >> 32);
    }

    public static int b(long size) {
        return (int) size;
    }
}
