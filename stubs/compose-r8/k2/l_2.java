package k2;

/** Stand-in for the R8-renamed Compose TextUnitType (that compiled build is not served): a compares two types. */
public class l_2 {
    public static boolean a(long type, long other) {
        return type == other;
    }
}
