package km;

/** Stand-in for an R8-renamed coroutine type (that compiled build is not served). */
public class p_2 {
}
