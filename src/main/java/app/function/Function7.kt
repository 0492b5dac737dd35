package app.function

import kotlin.Function

/**
 * Represents a function with seven [parameters][invoke].
 */
interface Function7<in A, in B, in C, in D, in E, in F, in G, out R> : Function<R> {
    /**
     * Called with seven arguments in order; arguments are consumed (in), result produced (out).
     */
    public operator fun invoke(a: A, b: B, c: C, d: D, e: E, f: F, g: G): R
}
