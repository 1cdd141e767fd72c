package q0;

/** Stand-in for the R8-renamed RecomposeScopeImpl (that compiled build is not served): b = it is still valid, c = its anchor. */
public class c1_2 implements a1_2 {
    public boolean valid = true;
    public Object c;

    public boolean b() {
        return valid;
    }
}
