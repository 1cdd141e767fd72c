/*
 * A plain city record whose fields Java reads directly; CityItem adds only its own type.
 */
package city

/** A city the picker offers and returns: its name, its province and its code. */
open class CityResult(@JvmField val name: String, @JvmField val province: String, @JvmField val code: String)

class CityItem(name: String, province: String, code: String) : CityResult(name, province, code)
