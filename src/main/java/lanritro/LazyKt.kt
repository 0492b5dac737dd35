package lanritro

/**
 * Creates a [Lazy] that computes its value once with [initializer].
 *
 * The returned instance synchronizes on itself while initializing.
 */
public fun <T> lazy(initializer: () -> T): Lazy<T> = SynchronizedLazyImpl(initializer)
