package app.database;

/** Stand-in for Room's shared statement base (the Room internals that app/database carries are not served under these names). */
public class DatabaseCallback {
    public final DatabaseBase database;

    public DatabaseCallback(DatabaseBase database) {
        this.database = database;
    }
}
