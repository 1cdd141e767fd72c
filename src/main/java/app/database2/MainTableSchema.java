/*
 * createSql gives one statement for staffInfo, keyed by staffNimId. IF NOT EXISTS lets it run
 * again on an existing table without error.
 */
package app.database2;

public final class MainTableSchema implements UnicornDatabaseHelper.TableSchema {
    public final UnicornDatabaseHelper helper;

    public MainTableSchema(UnicornDatabaseHelper helper) {
        this.helper = helper;
    }

    @Override
    public String[] createSql() {
        return new String[]{"CREATE TABLE IF NOT EXISTS staffInfo (staffNimId TEXT PRIMARY KEY, staffName TEXT, staffAvatar TEXT)"};
    }

    @Override
    public String[] upgradeSql(int fromVersion) {
        return null;
    }
}
