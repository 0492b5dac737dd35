/*
 * Bit and range helpers for the random package. Each range check throws IllegalArgumentException
 * with the empty-range message unless until is above from.
 */
package random

/**
 * The mask is all ones for a positive bitCount and 0 for bitCount 0, because a shift by 32 would
 * leave the value unchanged.
 */
internal fun Int.takeUpperBits(bitCount: Int): Int =
    (this ushr (32 - bitCount)) and (-bitCount).shr(31)

internal fun formatEmptyRangeMessage(from: Any, until: Any): String =
    "Random range is empty: [$from, $until)."

/**
 * For example, 8 gives 3, and 0 gives -1.
 */
internal fun Int.floorLog2() = 31 - Integer.numberOfLeadingZeros(this)

internal fun checkRangeInt(from: Int, until: Int) {
    require(until > from) { formatEmptyRangeMessage(from, until) }
}

internal fun checkRangeLong(from: Long, until: Long) {
    require(until > from) { formatEmptyRangeMessage(from, until) }
}

internal fun checkRangeDouble(from: Double, until: Double) {
    require(until > from) { formatEmptyRangeMessage(from, until) }
}
