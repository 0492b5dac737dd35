/*
 * Pairs a view model class with the function that builds it from creation extras.
 */
package lifecycle.viewmodel

import androidx.lifecycle.ViewModel

class InitializerEntry<T: ViewModel>(val clazz: Class<T>, val initializer: (CreationExtras) -> T)
