/*
 * Builds a double in [0, 1) from a 53-bit value split into 26 high bits and 27 low bits.
 */
package random

internal fun doubleFromBits(highBits: Int, lowBits: Int): Double {
    return ((highBits.toLong() shl 27) + lowBits) / (1L shl 53).toDouble()
}
