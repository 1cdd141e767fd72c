package dm;

/** Stand-in for the R8-renamed Kotlin CoroutineContext (that compiled build is not served): get finds the frame clock under its key. */
public interface f_2 {
    q0.q0_2 get(q0.q0_2.b_2 key);
}
