package reflection

/**
 * A property with a receiver.
 *
 * @param T receiver type of the property.
 * @param V type of the property value.
 */
interface MemberProperty<T, V> : Property<V>, (T) -> V {
    /**
     * Returns the value of the property for the given receiver.
     */
    fun get(receiver: T): V

    /**
     * Returns the getter of this property.
     */
    val getter: Getter<T, V>

    /**
     * The getter of a member property; it receives the property receiver as its argument.
     */
    interface Getter<T, V> : Property.Getter<V>, (T) -> V
}
