package f4;

/** Stand-in for the R8-renamed SQLite open helper of androidx.sqlite (that compiled build is not served). */
public interface b_2 {
    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    a_2 getWritableDatabase();

    void close();

    interface b_3 {
    }
}
