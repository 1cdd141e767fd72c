package r1;

/** Stand-in for an R8-renamed Compose layout type (that compiled build is not served). */
public class t_2 {
}
