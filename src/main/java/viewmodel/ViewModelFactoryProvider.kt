package viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.follow.FollowApi
import app.http.ApiClient
import soft.dev.shengqu.conversation.mvvm.model.ConversationRepository

/**
 * The factory for the conversation view models, which take the application and a
 * ConversationRepository over the follow and conversation API.
 */
object ViewModelFactoryProvider {
    @JvmStatic
    fun getFactory(application: Application): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val repository = ConversationRepository.create2(ApiClient.instance.create(FollowApi::class.java))
            return modelClass.getConstructor(Application::class.java, ConversationRepository::class.java)
                .newInstance(application, repository)
        }
    }
}
