package app.function

import lanritro.Callable2

/**
 * Represents a function with five [parameters][invoke].
 */
interface Function5<in A, in B, in C, in D, in E, out R> : Callable2<R> {
    /**
     * Called with five arguments in order; arguments are consumed (in), result produced (out).
     */
    public operator fun invoke(a: A, b: B, c: C, d: D, e: E): R
}
