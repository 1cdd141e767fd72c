package app.collection;

import il.b_2;

/**
 * Adds getTypeAt to a queue that also implements b_2.
 */
public interface IndexedQueue<T> extends b_2, Queue {
    int getTypeAt(int i);
}
