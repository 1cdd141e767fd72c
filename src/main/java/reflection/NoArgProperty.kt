package reflection

/**
 * A property without a receiver; its value is read with [get].
 *
 * @param R type of the property value.
 */
interface NoArgProperty<out R> : Property<R>, () -> R {

    /**
     * Returns the value of the property.
     */
    fun get(): R

    /**
     * Returns the getter of this property.
     */
    val getter: Getter<R>

    /**
     * Returns the delegate of this property.
     */
    val delegate: Any?

    /**
     * The getter of a property without a receiver.
     */
    interface Getter<out R> : Property.Getter<R>, () -> R {
    }
}
