/*
 * Collects class-to-initializer entries in the order added and turns them into a factory. The
 * factory keeps the last matching entry, so adding a class twice means the later initializer is
 * used.
 */
package lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class ViewModelInitializerBuilder{
    private val initializers = arrayListOf<InitializerEntry<*>>()
    fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: (CreationExtras) -> T) {
        initializers.add(InitializerEntry(clazz.java, initializer))
    }

    fun build(): ViewModelProvider.Factory {
        // The list is copied into an array here, so entries added after build don't reach an
        // existing factory.
        return InitializerViewModelFactory(*initializers.toTypedArray())
    }

}
