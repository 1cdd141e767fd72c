package reflection

/**
 * Visibility of a [Callable].
 */
enum class ClassVisibility {
    /**
     * Callable.visibility is nullable, so a callable may have none of these.
     */
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
