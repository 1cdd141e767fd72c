package r1;

/** Stand-in for the R8-renamed Compose ScaleFactor (that compiled build is not served): a = unspecified (both halves NaN), b = its companion's tag. */
public class l0_2 {
    public static final long a = 0x7fc000007fc00000L;
    public static final int b = 0;
}
