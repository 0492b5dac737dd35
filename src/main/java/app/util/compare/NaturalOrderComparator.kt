/*
 * Singleton comparator that uses each value's own compareTo. reversed() returns the paired reverse
 * singleton instead of a new wrapper.
 */
package app.util.compare

import java.util.Comparator

object NaturalOrderComparator : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int {
        return a.compareTo(b)
    }

    override fun reversed(): Comparator<Comparable<Any?>> = ReverseOrderComparator
}
