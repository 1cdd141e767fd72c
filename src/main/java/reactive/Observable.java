/*
 * A generic abstract base with no members of its own.
 */
package reactive;

public abstract class Observable<T> {
}
