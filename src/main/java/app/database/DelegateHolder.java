package app.database;

/**
 * Lets code reach the helper a wrapper forwards to.
 */
public interface DelegateHolder {

  /**
   * @return The delegate {@link f4.b_2}.
   */
  f4.b_2 getDelegate();
}
