/*
 * Adds exception as suppressed unless it is the receiver itself, which addSuppressed rejects.
 */
package lanritro

internal fun Throwable.addSuppressedException(exception: Throwable) {
    if (this !== exception) addSuppressed(exception)
}
