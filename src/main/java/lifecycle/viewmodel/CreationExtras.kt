/*
 * Keyed bag of extra values for view model creation; Empty ignores its map and returns null for
 * every key.
 */
package lifecycle.viewmodel

abstract class CreationExtras() {

    val extras = mutableMapOf<Key2<*>, Any?>()
    interface Key2<T>
    abstract fun <T> get2(key: Key2<T>): T?

    internal object Empty : CreationExtras() {
        override fun <T> get2(key: Key2<T>): T? {
            return null
        }
    }
}
