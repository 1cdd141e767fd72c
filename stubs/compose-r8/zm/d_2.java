package zm;

/** Stand-in for the R8-renamed coroutine DispatchedContinuation (that compiled build is not served): h claims its reusable cancellable continuation. */
public class d_2<T> implements dm.d_2<T> {
    public um.j_2<T> reusable;

    public um.j_2<T> h() {
        um.j_2<T> claimed = reusable;
        reusable = null;
        return claimed;
    }
}
