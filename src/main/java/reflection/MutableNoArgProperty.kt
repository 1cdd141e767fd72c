package reflection

/**
 * A property without a receiver that also has a [setter][Setter].
 *
 * @param V type of the property value.
 */
interface MutableNoArgProperty<V> : NoArgProperty<V>, Property<V> {

    /**
     * Returns the setter of this mutable property.
     */
    val setter: Setter<V>

    /**
     * The setter of a mutable property. Setters have the [Unit] return type
     * and take the new value as their argument.
     */
    interface Setter<V> : SimpleFunction<V>, (V) -> Unit
}
