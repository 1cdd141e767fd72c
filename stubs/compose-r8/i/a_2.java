package i;

/** Stand-in for an R8-renamed Compose factory (that compiled build is not served): b makes a path. */
public class a_2 {
    public static g1.b0_2 b() {
        return new g1.b0_2();
    }
}
