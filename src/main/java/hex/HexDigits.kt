/*
 * Lowercase hex digits indexed by nibble value 0 to 15; for example, digits[10] is 'a'.
 */
package hex

object HexDigits {
    @JvmField
    val digits = "0123456789abcdef".toCharArray()
}
