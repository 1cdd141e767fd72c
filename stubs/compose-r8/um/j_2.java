package um;

/** Stand-in for the R8-renamed CancellableContinuationImpl (that compiled build is not served): B = it can be reused, in its mode 2. */
public class j_2<T> {
    public final dm.d_2<? super T> delegate;
    public final int mode;

    public j_2(dm.d_2<? super T> delegate, int mode) {
        this.delegate = delegate;
        this.mode = mode;
    }

    public boolean B() {
        return mode == 2;
    }
}
