/*
 * Holds one compile-time int constant, zero, for shared use.
 */
package app.filter;

public final class DefaultValue {

  public static final int DEFAULT_VALUE = 0;
}
