package lanritro

import app.error.ExceptionReporter

internal fun Throwable.addSuppressedException(exception: Throwable) {
    // A throwable cannot suppress itself, so the same instance is never reported against itself.
    if (this !== exception) ExceptionReporter.report(this, exception)
}
