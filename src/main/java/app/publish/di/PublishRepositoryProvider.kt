/*
 * Assembles a PublishRepository from a Retrofit-backed remote source and a local data source.
 */
package app.publish.di

import app.filter.PublishRepository2
import app.http.ApiClient
import app.local.PublishLocalDataSource
import app.network2.PublishApi
import app.network2.RetrofitClient
import soft.dev.shengqu.pub.api.reposity.PublishRepository

/**
 * 功能: PublishRepository 提供者
 */
object PublishRepositoryProvider {

    val publishApi: PublishApi = ApiClient.getInstance().create(PublishApi::class.java)

    @JvmStatic
    fun provideRepository(): PublishRepository {
        // Each call creates a fresh PublishApi from RetrofitClient's Retrofit before the
        // getInstance factories decide which instances to return.
        return PublishRepository.getInstance(
            httpDataSource = PublishRepository2.getInstance( RetrofitClient.getInstance().retrofit.create(
                PublishApi::class.java)),
            localDataSource = PublishLocalDataSource.getInstance()
        )
    }
}
