/*
 * Backed by ArrayDeque, which grows as needed, so offer returns true for any non-null item and
 * throws NullPointerException for null.
 */
package app.collection.impl;

import java.util.ArrayDeque;

import app.collection.Queue;

/** A first-in first-out queue; poll gives null when it is empty. */
public abstract class BaseQueue implements Queue<Object> {
    private final ArrayDeque<Object> items = new ArrayDeque<>();

    @Override
    public void clear() {
        items.clear();
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public boolean offer(Object item) {
        return items.offer(item);
    }

    @Override
    public Object poll() {
        return items.poll();
    }
}
