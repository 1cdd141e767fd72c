package f4;

/** Stand-in for the R8-renamed SQLite statement of androidx.sqlite (that compiled build is not served); M runs it and gives the rows changed, none without a connection. */
public interface e_2 {
    default int M() {
        return 0;
    }
}
