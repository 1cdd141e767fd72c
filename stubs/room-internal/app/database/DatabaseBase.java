package app.database;

/** Stand-in for Room's database base (the Room internals that app/database carries are not served under these names). */
public class DatabaseBase {
    public static class MigrationContainer {
    }
}
