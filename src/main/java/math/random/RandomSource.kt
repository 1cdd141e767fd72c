/*
 * Subclasses supply nextInt and nextBits, and nextIntInRange builds an evenly spread value in
 * [from, until) from them. DEFAULT forwards all three methods to a platform instance and
 * deserializes back to itself.
 */
package math.random

import java.io.Serializable

abstract class RandomSource {
    abstract fun nextInt(): Int

    abstract fun nextBits(bitCount: Int): Int

    open fun nextIntInRange(from: Int, until: Int): Int {
        require(until > from) { "Random range is empty: [$from, $until)." }
        val range = until - from

        if (range > 0 || range == Int.MIN_VALUE) {
            // A power-of-two range uses exactly that many random bits: range 8 gives 31 − 28 = 3
            // bits and values 0..7, and a range of Int.MIN_VALUE gives 31 bits.
            if ((-range and range) == range) {
                val bitCount = 31 - range.countLeadingZeroBits()
                val rnd = nextBits(bitCount)
                return from + rnd
            }
            var n: Int
            do {
                val rnd = nextInt().ushr(1)
                n = rnd % range
            }
            // A draw is rejected when rnd − n + range − 1 overflows, meaning rnd falls in the last
            // incomplete block of size range; this keeps every remainder equally likely.
            while (rnd - n + (range - 1) < 0)

            return from + n
        } else {
            // the range does not fit in an Int, so draw until the value falls inside it
            while (true) {
                val rnd = nextInt()
                if (rnd in from until until) {
                    return rnd
                }
            }
        }
    }

    companion object DEFAULT : RandomSource(), Serializable {
        private val platform = gm.b_2.a.b()

        // serialized as a proxy that resolves back to this shared instance
        private fun writeReplace(): Any = SerialProxy

        override fun nextInt(): Int = platform.nextInt()
        override fun nextBits(bitCount: Int) = platform.nextBits(bitCount)
        override fun nextIntInRange(from: Int, until: Int): Int = platform.nextIntInRange(from, until)

        private object SerialProxy : Serializable {
            private const val serialVersionUID = 0L

            private fun readResolve(): Any = DEFAULT
        }
    }
}
