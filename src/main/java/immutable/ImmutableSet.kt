package immutable

/**
 * A read-only set.
 */
interface ImmutableSet<out E> : Set<E>, Collection<E> {
}
