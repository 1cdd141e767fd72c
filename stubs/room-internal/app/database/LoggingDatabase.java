package app.database;

import androidx.room.RoomDatabase;

/** Stand-in for Room's query-logging database wrapper (the Room internals that app/database carries are not served under these names). */
public class LoggingDatabase {
    public RoomDatabase.QueryCallback queryCallback;
}
