package reflection

/**
 * A callable entity with parameters, a return type and a visibility.
 *
 * @param R return type of the callable.
 */
interface Callable<out R> : Annotated {

    /**
     * Calls this callable with the specified arguments.
     */
    fun call(vararg args: Any?): R

    /**
     * Calls this callable with the arguments mapped to its parameters.
     */
    fun callBy(args: Map<Parameter, Any?>): R

    /**
     * Parameters of the callable.
     */
    val parameters: List<Parameter>

    /**
     * The return type.
     */
    val returnType: TypeRef

    /**
     * Type parameters of the callable.
     */
    val typeParameters: List<Any>

    /**
     * The visibility of the callable.
     */
    val visibility: ClassVisibility?

    /**
     * `true` if the callable is abstract, `false` otherwise.
     */
    val isAbstract: Boolean

    /**
     * `true` if the callable is final, `false` otherwise.
     */
    val isFinal: Boolean

    /**
     * `true` if the callable is open, `false` otherwise.
     */
    val isOpen: Boolean

    /**
     * `true` if the callable is a suspending function, `false` otherwise.
     */
    val isSuspend: Boolean

}
