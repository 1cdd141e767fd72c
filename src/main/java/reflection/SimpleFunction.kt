package reflection

/**
 * A function with a [Unit] return type.
 */
interface SimpleFunction<out V> : CallableFunction<Unit> {
}
