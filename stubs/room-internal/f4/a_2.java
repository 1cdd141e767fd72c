package f4;

/** Stand-in for the R8-renamed SQLite database interface of androidx.sqlite (that compiled build is not served); a database without a connection answers none. */
public interface a_2 {
    default Object l0() {
        return null;
    }

    default Object o0() {
        return null;
    }
}
