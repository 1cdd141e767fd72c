package reflection

/**
 * A mutable member property.
 * All its features are inherited from the [MemberProperty] and [Property] parent interfaces.
 *
 * @param T receiver type of the property.
 * @param V type of the property value.
 */
interface MutableMemberProperty<T, V> : MemberProperty<T, V>, Property<V> {
}
