package reflection

/**
 * A parameter of a [Callable].
 */
interface Parameter : Annotated
