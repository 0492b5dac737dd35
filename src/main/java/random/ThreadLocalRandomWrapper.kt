/*
 * Serves every RandomBase call from the java.util.Random that implStorage.get() returns at that
 * moment.
 */
package random

class ThreadLocalRandomWrapper : RandomBase() {

    val implStorage = ImplStorage()

    override fun getRandom(): java.util.Random = implStorage.get()

}
