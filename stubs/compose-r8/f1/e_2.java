package f1;

/** Stand-in for the R8-renamed Compose RoundRect (that compiled build is not served): e_4, f, g, h are its four corner radii. */
public class e_2 {
    public long e_4;
    public long f;
    public long g;
    public long h;
}
