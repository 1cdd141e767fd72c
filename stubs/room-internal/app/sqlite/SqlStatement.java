package app.sqlite;

/** Stand-in for the SQLite statement Room's internals in app/camera bind (the Room internals are not served under these names). */
public interface SqlStatement {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
