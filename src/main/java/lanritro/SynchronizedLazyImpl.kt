/*
 * Computes a lazy value at most once across threads. A volatile read returns the value once it is
 * ready; otherwise the getter takes the lock, checks again and only then runs the initializer.
 */
package lanritro

import java.io.Serializable

internal class SynchronizedLazyImpl<out T>(initializer: () -> T, lock: Any? = null) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    @Volatile
    private var _value: Any? = UNINITIALIZED_VALUE
    /**
     * When no lock is given, the instance locks on itself.
     */
    private val lock = lock ?: this

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== UNINITIALIZED_VALUE) {
                return _v1 as T
            }

            return synchronized(lock) {
                // Second check: another thread may have stored the value between the unlocked read
                // and this thread taking the lock.
                val _v2 = _value
                if (_v2 !== UNINITIALIZED_VALUE) {
                    @Suppress("UNCHECKED_CAST")
                    (_v2 as T)
                } else {
                    // If the initializer throws, _value stays unset and the next read tries again.
                    val typedValue = initializer!!()
                    _value = typedValue
                    // Clearing the initializer lets it and the objects it captured be garbage
                    // collected.
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

    /**
     * Does not trigger the computation when the value is not set yet.
     */
    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}

/** The marker of a value not computed yet. */
internal object UNINITIALIZED_VALUE
