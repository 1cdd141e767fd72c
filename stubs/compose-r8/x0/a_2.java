package x0;

/** Stand-in for the R8-renamed ComposableLambda (that compiled build is not served). */
public interface a_2 {
}
