package q0;

/** Stand-in for an R8-renamed Compose runtime helper (that compiled build is not served; plain): a sets up one pipeline stage. */
public class e2_2 {
    public static void a(g_2 composer, Object stage, Object scheduler) {
    }
}
