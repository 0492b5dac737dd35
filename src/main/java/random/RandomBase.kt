/*
 * Adapts kotlin.random.Random to the java.util.Random returned by getRandom(). That source is
 * looked up again on every call, so a subclass decides which instance serves each draw.
 */
package random

import kotlin.random.Random

abstract class RandomBase : Random() {

    override fun nextInt(): Int = getRandom().nextInt()
    override fun nextInt(until: Int): Int = getRandom().nextInt(until)
    /**
     * Keeps the top bitCount bits of one 32-bit draw, and bitCount 0 gives 0.
     */
    override fun nextBits(bitCount: Int): Int = getRandom().nextInt().takeUpperBits(bitCount)
    override fun nextLong(): Long = getRandom().nextLong()
    override fun nextBoolean(): Boolean = getRandom().nextBoolean()
    override fun nextDouble(): Double = getRandom().nextDouble()
    override fun nextFloat(): Float = getRandom().nextFloat()
    abstract fun getRandom(): java.util.Random
    /**
     * Fills the caller's array in place and returns that same array.
     */
    override fun nextBytes(array: ByteArray): ByteArray {
        getRandom().nextBytes(array)
        return array
    }

}
