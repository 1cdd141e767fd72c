package s1;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the R8-renamed Compose LayoutNode (that compiled build is not served): k = children, v = is placed, A = its coordinates. */
public class f_2 {
    public final List<f_2> children = new ArrayList<>();
    public boolean placed = true;
    public l_2 A;

    public List<f_2> k() {
        return children;
    }

    public boolean v() {
        return placed;
    }
}
