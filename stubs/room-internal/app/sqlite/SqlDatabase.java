package app.sqlite;

/** Stand-in for the SQLite database Room's internals in app/camera use (the Room internals are not served under these names). */
public interface SqlDatabase {
    SqlStatement compileStatement(String sql);

    String getPath();

    Object readProperty();
}
