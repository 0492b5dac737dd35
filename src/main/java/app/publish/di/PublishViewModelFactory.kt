/*
 * Builds PublishViewModel instances over the repository from PublishRepositoryProvider, through
 * one shared factory.
 */
package app.publish.di

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import soft.dev.shengqu.pub.api.vm.PublishViewModel

/**
 * Builds the audio-only flow's PublishViewModel (pub tree) over the repository the provider gives.
 */
class PublishViewModelFactory private constructor(private val application: Application) :
    ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is ignored: every call returns a PublishViewModel, and the cast trusts the caller
     * to ask for that type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return PublishViewModel(application, PublishRepositoryProvider.provideRepository()) as T
    }

    companion object {
        @Volatile
        private var INSTANCE: PublishViewModelFactory? = null

        /**
         * Double-checked locking on the volatile INSTANCE; the Application from the first call is
         * kept, and later arguments are ignored.
         */
        @JvmStatic
        fun getInstance(application: Application): PublishViewModelFactory =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: PublishViewModelFactory(application).also { INSTANCE = it }
            }
    }
}
