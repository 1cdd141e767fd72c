package reflection

/**
 * A type, such as the return type of a [Callable].
 */
interface TypeRef : Annotated{
}
