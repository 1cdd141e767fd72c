/*
 * Holds the settings used to open a database: the open-helper factory, context, name, migration
 * container, target version, two executors, migration flags, callbacks and migrations. All stored
 * fields are final and are set once in the constructor. isMigrationRequired combines the two
 * migration flags with a comparison of old and new versions.
 */
package app.database;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Configuration class for a {@link DatabaseBase}.
 */
public class DatabaseConfiguration {

  public final f4.b_2.b_3 sqliteOpenHelperFactory;

  public final Context context;

  public final String name;

  public final DatabaseBase.MigrationContainer migrationContainer;

  public final List<Object> callbacks;

  public final boolean migrationRequired;

  public final boolean allowDestructiveMigrationOnDowngrade;

  public final int version;

  public final Executor executor;

  public final Executor secondaryExecutor;

  public final List<d4.a_2> migrations;

  @SuppressLint("LambdaLast")
  public DatabaseConfiguration(Context context,
                               String name,
                               f4.b_2.b_3 sqliteOpenHelperFactory,
                               DatabaseBase.MigrationContainer migrationContainer,
                               List entries,
                               boolean flag,
                               int version,
                               Executor executor,
                               Executor secondaryExecutor,
                               boolean extraFlag,
                               boolean migrationRequired,
                               boolean allowDestructiveMigrationOnDowngrade,
                               Set values,
                               String path,
                               File file,
                               Callable callable,
                               List callbacks,
                               List migrations) {
    this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
    this.context = context;
    this.name = name;
    this.migrationContainer = migrationContainer;
    this.version = version;
    this.executor = executor;
    this.secondaryExecutor = secondaryExecutor;
    this.migrationRequired = migrationRequired;
    this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
    // A null callbacks or migrations list becomes an empty list, so readers can iterate without a
    // null check. A non-null list is stored as the same reference, so later changes the caller
    // makes to it show through here.
    this.callbacks = callbacks == null ? Collections.emptyList() : callbacks;
    this.migrations = migrations == null ? Collections.emptyList() : migrations;
  }

  /**
   * Returns false only for a downgrade while allowDestructiveMigrationOnDowngrade is true; in
   * every other case it returns migrationRequired. Example: old 3, new 2 with the flag on gives
   * false. Old 2, new 3, or equal versions, gives migrationRequired, because that is not a
   * downgrade.
   */
  public boolean isMigrationRequired(int oldVersion, int newVersion) {
    // Migrating from higher version to lower
    if (oldVersion > newVersion) {
      if (allowDestructiveMigrationOnDowngrade) {
        return false;
      }
    }
    return migrationRequired;
  }
}
