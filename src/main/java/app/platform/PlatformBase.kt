package app.platform

import kotlin.random.Random
import random.ThreadLocalRandomWrapper

/**
 * What the platform offers at its lowest level: no suppressed exceptions, and a Random kept per
 * thread. Subclasses for newer levels override them.
 */
open class PlatformBase {
    /** Below the level that has Throwable.addSuppressed, the exception is dropped. */
    open fun suppress(cause: Throwable, exception: Throwable) {
    }

    open fun createRandom(): Random = ThreadLocalRandomWrapper()
}
