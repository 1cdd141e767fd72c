/*
 * Wraps another f4.b_2 open helper and forwards database-name and write-ahead-logging calls to it,
 * exposing it through getDelegate. It also keeps a NoOpDatabase reference that getWritableDatabase
 * checks. SimpleQuery is a nested holder for SQL text and its bind arguments.
 */
package app.database;

import java.util.ArrayList;
import java.util.Objects;

/**
 * An open helper that holds a delegate helper.
 */
public final class DelegatingOpenHelper implements f4.b_2, DelegateHolder {

  /**
   * Must be assigned before the forwarding methods run; while it is null they throw
   * NullPointerException.
   */
  public f4.b_2 delegate;

  public NoOpDatabase database;

  public String getDatabaseName() {
    return delegate.getDatabaseName();
  }

  public void setWriteAheadLoggingEnabled(boolean enabled) {
    delegate.setWriteAheadLoggingEnabled(enabled);
  }

  @Override
  public f4.b_2 getDelegate() {
    return delegate;
  }

  @Override
  public f4.a_2 getWritableDatabase() {
    // Throws NullPointerException right here if database has not been set.
    Objects.requireNonNull(database);
    MediaSdkAdapter function = MediaSdkAdapter.DATABASE_FUNCTION;
    // always fails with a NullPointerException
    throw null;
  }

  public void close() {
    // always fails with a NullPointerException
    throw null;
  }

  public static final class NoOpDatabase implements f4.a_2 {
  }

  public static class SimpleQuery implements f4.e_2 {

    public String sql;
    public ArrayList<Object> bindArgs;

  }
}
