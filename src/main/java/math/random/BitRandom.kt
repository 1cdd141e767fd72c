package math.random

import java.util.Random

internal abstract class BitRandom : RandomSource() {
    override fun nextInt(): Int = randomSource().nextInt()

    // the mask makes the result 0 when count is 0
    override fun nextBits(count: Int): Int {
        // Keeps the top count bits; count must lie in 0..32.
        return (randomSource().nextInt().ushr(32 - count)) and (-count shr 31)
    }

    abstract fun randomSource(): Random
}
