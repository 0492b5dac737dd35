package app.function

import kotlin.Function

/**
 * Represents a function with 11 parameters.
 */
interface Function11<in A, in B, in C, in D, in E, in F, in G, in H, in I, in J, in K, out R> : Function<R> {
}
