/*
 * Every ViewModel this factory creates is a PublishViewModel over the same repository, whatever
 * modelClass asks for, so it suits only providers that request PublishViewModel.
 */
package app.publish.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import soft.dev.shengqu.publish.repository.PublishRepository
import soft.dev.shengqu.publish.vm.PublishViewModel

class PublishViewModelFactory(
    val repository: PublishRepository  // inject repository
) : ViewModelProvider.NewInstanceFactory() {

    // both overloads create a PublishViewModel backed by the repository
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PublishViewModel(repository) as T
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return PublishViewModel(repository) as T
    }
}
