package app.collection;

import io.reactivex.disposables.Disposable;

/**
 * Adds getTypeAt to a queue that is also a Disposable.
 */
public interface IndexedQueue<T> extends Disposable, Queue {
    int getTypeAt(int i);
}
