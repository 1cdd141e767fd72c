/*
 * A generic interface that declares no methods of its own.
 */
package reactive;

public interface ObservableEmitter<T> {
}
