/*
 * Tracks posted runnables in a doubly linked list that starts at a sentinel and is guarded by a
 * lock. Each runnable is wrapped in a ScheduledTask that holds only weak references to the
 * runnable and its node. post inserts a new node right after the sentinel and returns its task.
 * remove searches by identity, unlinks the first match and cancels its task through the queue's
 * handler, so it can only cancel a task that was scheduled on that handler. When a task runs, it
 * unlinks its own node first.
 */
package app.widget;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class TaskQueue {

    /**
     * Handles no messages; the queue uses it to cancel scheduled tasks, and the no-argument
     * constructor binds it to the current thread's Looper.
     */
    public static class MainHandler extends Handler {

        public MainHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
        }
    }

    // Unlinks its node from the list before running the wrapped runnable.
    public static class ScheduledTask implements Runnable {

        /**
         * With weak references, the task does not keep the runnable or node alive; if a reference
         * has been cleared, that step is skipped.
         */
        public final WeakReference<Runnable> runnableRef;

        public final WeakReference<Node> nodeRef;

        public ScheduledTask(WeakReference<Runnable> runnableRef, WeakReference<Node> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public void run() {
            Runnable runnable = runnableRef.get();
            Node node = nodeRef.get();

            if (node != null) {
                node.detach();
            }

            if (runnable != null) {
                runnable.run();
            }
        }
    }

    // Doubly linked list node; all nodes share the queue's lock.
    public static class Node {

        /**
         * The node holds the runnable strongly, so while the node is linked, the task's weak
         * reference cannot be cleared.
         */
        public final Runnable runnable;
        public final ScheduledTask task;
        public Node prev;
        public Node next;
        public Lock lock;

        public Node(Lock lock, Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            this.task = new ScheduledTask(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        /**
         * Joins the neighbours around this node and clears its own links; on a node that is
         * already detached, it only sets the links to null again. It returns the task so the
         * caller can cancel it.
         */
        public ScheduledTask detach() {
            lock.lock();
            try {
                if (prev != null) {
                    prev.next = next;
                }
                if (next != null) {
                    next.prev = prev;
                }
                prev = null;
                next = null;
            } finally {
                lock.unlock();
            }
            return task;
        }
    }

    // Head of the list; holds no runnable.
    public final Node sentinel;
    public final MainHandler handler;
    /**
     * A single lock, shared by the sentinel and by every node that post creates.
     */
    public Lock lock = new ReentrantLock();

    public TaskQueue() {
        sentinel = new Node(lock, null);
        handler = new MainHandler();
    }

    public final void remove(Runnable runnable) {
        ScheduledTask task = null;
        sentinel.lock.lock();
        try {
            for (Node node = sentinel.next; node != null; node = node.next) {
                if (node.runnable == runnable) {
                    // detach takes the same lock again, which ReentrantLock allows for the thread
                    // that already holds it.
                    task = node.detach();
                    break;
                }
            }
        } finally {
            sentinel.lock.unlock();
        }

        if (task != null) {
            // Cancellation happens after the lock is released, so the handler call is made outside
            // the lock.
            handler.removeCallbacks(task);
        }
    }

    public final ScheduledTask post(Runnable runnable) {
        // A null runnable throws NullPointerException; the sentinel is the only node allowed a
        // null runnable.
        Objects.requireNonNull(runnable, "Runnable can't be null");

        Node node = new Node(lock, runnable);
        sentinel.lock.lock();
        try {
            // Inserts at the front, so the newest node follows the sentinel and remove finds the
            // most recently posted match first.
            Node first = sentinel.next;
            if (first != null) {
                first.prev = node;
            }

            node.next = first;
            sentinel.next = node;
            node.prev = sentinel;
        } finally {
            sentinel.lock.unlock();
        }

        return node.task;
    }
}
