package dm;

/** Stand-in for the R8-renamed Kotlin Continuation (that compiled build is not served). */
public interface d_2<T> {
}
