package app.function

import kotlin.Function

/**
 * Represents a function with five [parameters][invoke].
 */
interface Function5<in A, in B, in C, in D, in E, out R> : Function<R> {
    /**
     * Called with five arguments in order; arguments are consumed (in), result produced (out).
     */
    public operator fun invoke(a: A, b: B, c: C, d: D, e: E): R
}
