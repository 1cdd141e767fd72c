package f1;

/** Stand-in for the R8-renamed Compose CornerRadius (that compiled build is not served): b = x, c = y, as float bits in the high and low halves. */
public class a_2 {
    public static float b(long radius) {
        return Float.intBitsToFloat((int) (radius >> 32));
    }

    public static float c(long radius) {
        return Float.intBitsToFloat((int) radius);
    }
}
