package s1;

/** Stand-in for the R8-renamed Compose layout coordinates (that compiled build is not served). */
public interface l_2 {
}
