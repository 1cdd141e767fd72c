package k2;

/** Stand-in for the R8-renamed Compose DpOffset (that compiled build is not served); b is its companion. */
public class f_2 {
    public static final a_2 b = new a_2();

    public static final class a_2 {
    }
}
