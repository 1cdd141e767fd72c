package x0;

/** Stand-in for the R8-renamed ComposableLambdaImpl (that compiled build is not served): e replaces the block it runs. */
public class b_2 implements a_2 {
    public final int key;
    public final boolean tracked;
    public Object block;

    public b_2(int key, boolean tracked) {
        this.key = key;
        this.tracked = tracked;
    }

    public void e(Object block) {
        this.block = block;
    }
}
