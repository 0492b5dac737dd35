/*
 * Writable extras that copy another object's entries at construction, then read and write values
 * by typed key.
 */
package lifecycle.viewmodel

class MutableCreationExtras(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {
    init {
        extras.putAll(initialExtras.extras)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get2(key: Key2<T>): T? {
        return extras[key] as? T
    }

    fun <T> set(key: Key2<T>, t: T?) {
        // Setting null keeps the key in the map with a null value.
        extras[key] = t
    }
}
