package app.database;

import androidx.room.RoomDatabase;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Room's query-logging statement (the Room internals that app/database carries are not served under these names). */
public class LoggingStatement {
    public RoomDatabase.QueryCallback queryCallback;
    public String sql;
    public final List<Object> bindArgs = new ArrayList<>();
}
