package q0;

/** Stand-in for the R8-renamed Compose RecomposeScope (that compiled build is not served). */
public interface a1_2 {
}
