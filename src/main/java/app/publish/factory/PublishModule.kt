/*
 * Builds one PublishApi and one MusicApi from two separate Retrofit providers when the object
 * first loads. It then calls PublishRepository.create over both of them each time a factory is
 * requested.
 */
package app.publish.factory

import app.network2.RetrofitClient as CodecFactory
import app.publish.upload.RetrofitClient as MediaRetrofitProvider
import repository.MusicApi
import repository.PublishApi
import soft.dev.shengqu.publish.repository.PublishRepository

object PublishModule {
    val api = CodecFactory.getInstance().getRetrofit().create(PublishApi::class.java)
    val mediaApi =
        MediaRetrofitProvider.getInstance().getRetrofit().create(MusicApi::class.java)
    // builds the ViewModel factory around a repository over both APIs
    fun createViewModelFactory(): PublishViewModelFactory {
        val repository = PublishRepository.create(api, mediaApi)
        return PublishViewModelFactory(repository)
    }
}
