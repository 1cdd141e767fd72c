package q0;

/** Stand-in for an R8-renamed Compose runtime composer (that compiled build is not served): E starts and c ends a group. */
public class g_2 {
    public int depth;

    public void E() {
        depth++;
    }

    public void c() {
        depth--;
    }
}
