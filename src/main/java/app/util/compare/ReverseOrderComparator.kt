/*
 * Singleton comparator that swaps its arguments to give descending order. Reversing it returns
 * NaturalOrderComparator.
 */
package app.util.compare

import java.util.Comparator

object ReverseOrderComparator : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any?>> = NaturalOrderComparator
}
