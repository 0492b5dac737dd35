package lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InitializerViewModelFactory constructor(
    private vararg val initializers: InitializerEntry<*>
) : ViewModelProvider.Factory {

    /** ViewModelProvider's entry: the initializers run with no extras. */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = create(modelClass, CreationExtras.Empty)

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: T? = null
        // Every entry is checked; the last one registered for the class wins.
        initializers.forEach {
            // Classes are matched exactly, so a subclass never picks up its parent's entry.
            if (it.clazz == modelClass) {
                viewModel = it.initializer(extras) as? T
            }
        }
        // Throws when no entry matches.
        return viewModel ?: throw IllegalArgumentException(
            "No initializer set for given class ${modelClass.name}"
        )
    }
}
