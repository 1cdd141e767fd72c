/*
 * Adapts a getter and setter lambda pair into FloatProperty by forwarding read and write.
 */
package util.property

internal class PropertyAccessor(
    val getter: () -> Float, val setter: (Float) -> Unit
) : FloatProperty() {

    override fun read(): Float = getter.invoke()

    override fun write(value: Float) = setter.invoke(value)

}
