package lanritro

/**
 * Wraps [exception] in the failure marker used as the raw value of a [Result].
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun <T> failure(exception: Throwable): Any =
    Result.Failure(exception)

/**
 * Rethrows the stored exception. A successful result passes through silently.
 */
internal fun Result<*>.throwOnFailure() {
    val exception = exceptionOrNull()
    if (exception != null) throw exception
}
