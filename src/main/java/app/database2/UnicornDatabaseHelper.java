/*
 * Opens a SQLite database file named unicorn.db inside a subfolder of the app's private data
 * directory, and creates that folder if it is absent. Table layout is handed to schema objects.
 * When the database is first created, each schema's create statements run in order. On upgrade,
 * each version step from old to new asks every schema for its statements and skips any schema that
 * returns null.
 */
package app.database2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

import paths.PathBuilder;
import storage.StorageDirs;

public class UnicornDatabaseHelper extends SQLiteOpenHelper {

    public interface TableSchema {
        String[] createSql();

        String[] upgradeSql(int fromVersion);
    }

    public UnicornDatabaseHelper(Context context) {
        // createDataDir runs while the helper is being constructed, so the folder exists before
        // SQLite opens the file.
        super(context, PathBuilder.concat(createDataDir(context), "unicorn.db"), null, 1);
    }

    private static String createDataDir(Context context) {
        String str = context.getApplicationInfo().dataDir + "/" + StorageDirs.getDirName() + "/";

        File dataDir = new File(str);
        if (!dataDir.exists()) {
            dataDir.mkdirs();
        }

        return str;
    }

    /**
     * Builds new schema instances on every call, and the array order is the order in which create
     * and upgrade statements run.
     */
    public final TableSchema[] getSchemas() {
        return new TableSchema[]{
                new MainTableSchema(this),
                new ExtraTableSchema(this)
        };
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        TableSchema[] schemas = getSchemas();
        for (TableSchema schema : schemas) {
            for (String sql : schema.createSql()) {
                db.execSQL(sql);
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrades go one version step at a time; for example, going from old 1 to new 3 asks each
        // schema for upgradeSql(1) and then upgradeSql(2).
        for (int oldVer = oldVersion; oldVer < newVersion; ++oldVer) {
            TableSchema[] schemas = getSchemas();
            for (TableSchema schema : schemas) {
                String[] updateSql = schema.upgradeSql(oldVer);
                if (updateSql != null) {
                    for (String sql : updateSql) {
                        db.execSQL(sql);
                    }
                }
            }
        }
    }

}
