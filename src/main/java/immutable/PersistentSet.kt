/*
 * Read-only set contract whose add and remove return PersistentSet results.
 */
package immutable

interface PersistentSet<E> : ImmutableSet<E>, Collection<E> {

    fun add(element: E): PersistentSet<E>

    fun remove(element: E): PersistentSet<E>
}
