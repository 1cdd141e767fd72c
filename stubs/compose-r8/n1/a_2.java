package n1;

/** Stand-in for an R8-renamed Compose companion (that compiled build is not served). */
public class a_2 {
    public static final a_2 a = new a_2();
}
