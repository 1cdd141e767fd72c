/*
 * Gives each thread its own lazily created java.util.Random, so threads share no generator.
 */
package math.random

import java.util.Random

internal class ThreadLocalRandomImpl : BitRandom() {

    private class RandomStorage : ThreadLocal<Random>() {
        override fun initialValue() = Random()
    }

    private val implStorage = RandomStorage()

    override fun randomSource(): Random = implStorage.get()
}
