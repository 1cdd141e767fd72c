package gm

import math.random.RandomSource
import math.random.ThreadLocalRandomImpl

/**
 * Stand-in for the R8-renamed platform-implementations holder of the Kotlin standard library:
 * a.b() gives the default platform random, the thread-local one beside RandomSource.
 */
class b_2 {
    fun b(): RandomSource = ThreadLocalRandomImpl()

    companion object {
        @JvmField
        val a = b_2()
    }
}
