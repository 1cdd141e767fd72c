/*
 * An abstract read and write pair for a single float value.
 */
package util.property

abstract class FloatProperty {
    abstract fun read(): Float

    abstract fun write(value: Float)
}
