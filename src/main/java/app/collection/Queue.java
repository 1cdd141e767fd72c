/*
 * Minimal generic queue contract whose poll may throw a checked exception.
 */
package app.collection;

public interface Queue<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T t);

    T poll() throws Exception;
}
