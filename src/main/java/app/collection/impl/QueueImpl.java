/*
 * Final queue type that inherits everything from BaseQueue and adds nothing.
 */
package app.collection.impl;

public final class QueueImpl extends BaseQueue {
}
