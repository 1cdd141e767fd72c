package reflection

/**
 * A callable that is also a function.
 *
 * @param T return type of the function.
 */
interface CallableFunction<out T> : Callable<T>, Function<T> {

    val isExternal: Boolean

    val isInfix: Boolean

    val isInline: Boolean

    val isOperator: Boolean

    /**
     * Redeclares Callable's isSuspend; one implementation satisfies both interfaces.
     */
    override val isSuspend: Boolean

}
