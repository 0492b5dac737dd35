package app.function

import kotlin.Function

/**
 * Represents a function with six [parameters][invoke].
 */
interface Function6<in A, in B, in C, in D, in E, in F, out R> : Function<R> {
    /**
     * Called with six arguments in order; arguments are consumed (in), result produced (out).
     */
    public operator fun invoke(a: A, b: B, c: C, d: D, e: E, f: F): R
}
