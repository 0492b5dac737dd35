/*
 * Compares two nullable values, with null sorting before any value. naturalOrder exposes the
 * shared natural-order comparator, cast without a check to the caller's element type.
 */
package app.util.compare

import java.util.Comparator

fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int {
    // This case also covers both values being null.
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    return (a as Comparable<Any?>).compareTo(b)
}

fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrderComparator as Comparator<T>
