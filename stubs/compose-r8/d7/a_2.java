package d7;

/** Stand-in for the R8-renamed Kotlin null check (that compiled build is not served): j = check a parameter. */
public class a_2 {
    public static void j(Object value, String name) {
        checks.NullChecks.checkNotNullParameter(value, name);
    }
}
