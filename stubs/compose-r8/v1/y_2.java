package v1;

/** Stand-in for an R8-renamed Compose semantics node (that compiled build is not served). */
public interface y_2 extends s1.l_2 {
}
