/*
 * createSql gives one statement for shopInfo, keyed by shopId. IF NOT EXISTS lets it run again on
 * an existing database without error.
 */
package app.database2;

public final class ExtraTableSchema implements UnicornDatabaseHelper.TableSchema {
    public final UnicornDatabaseHelper helper;

    public ExtraTableSchema(UnicornDatabaseHelper helper) {
        this.helper = helper;
    }

    @Override
    public String[] createSql() {
        return new String[]{"CREATE TABLE IF NOT EXISTS shopInfo (shopId TEXT PRIMARY KEY, shopName TEXT, shopAvatar TEXT)"};
    }

    @Override
    public String[] upgradeSql(int fromVersion) {
        return null;
    }
}
