/*
 * Abstract DatabaseCallback whose subclasses implement bindStatement, taking a statement and one
 * entity.
 */
package app.database;

public abstract class StatementCallback<T> extends DatabaseCallback {
  public StatementCallback(DatabaseBase database) {
    super(database);
  }

  public abstract void bindStatement(f4.e_2 statement, T entity);
}
