package q0;

/** Stand-in for the R8-renamed Compose MonotonicFrameClock (that compiled build is not served): b_2.a is its context key. */
public class q0_2 {
    public static final int g0 = 0;

    public static final class b_2 {
        public static final b_2 a = new b_2();
    }
}
