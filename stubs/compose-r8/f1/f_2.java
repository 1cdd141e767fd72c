package f1;

/** Stand-in for the R8-renamed Compose Size (that compiled build is not served): e = width, c = height, as float bits in the high and low halves. */
public class f_2 {
    public static float e(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float c(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
