package reflection

/**
 * A property declaration.
 *
 * @param R type of the property value.
 */
interface Property<out R> : Callable<R> {

    /**
     * Whether this property is a constant.
     */
    val isConst: Boolean

    /**
     * Whether this property is a lateinit property.
     */
    val isLateinit: Boolean

    /**
     * Base of property getters. Getters have the same return type as the property itself.
     */
    interface Getter<out R> : CallableFunction<R>
}
