package k2;

/** Stand-in for an R8-renamed Compose unit type (that compiled build is not served). */
public class c_2 {
}
